/*
 * Assigns HeaderView's four text fields by id from a source view and clears them again in unbind.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

public class HeaderView_ViewBinding implements Unbinder {
  private HeaderView target;

  @UiThread
  public HeaderView_ViewBinding(HeaderView target) {
    // The header is its own source, so ids are searched inside its own subtree.
    this(target, target);
  }

  @UiThread
  public HeaderView_ViewBinding(HeaderView target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id, instead of throwing.
    target.title = Utils.findOptionalViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
    target.designation = Utils.findOptionalViewAsType(source, R.id.text_designation, "field 'designation'", TextView.class);
    target.department = Utils.findOptionalViewAsType(source, R.id.text_department, "field 'department'", TextView.class);
    target.email = Utils.findOptionalViewAsType(source, R.id.text_phone, "field 'email'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderView target = this.target;
    // A second unbind throws, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.designation = null;
    target.department = null;
    target.email = null;
  }
}
