/*
 * Binds and releases the views of a FacebookFeedAdapter.CellFeedViewHolder. The constructor looks
 * up each view by id in the source view and stores it in the holder's fields, and unbind sets them
 * back to null. Four lookups are optional and leave their field null when the layout lacks that
 * id. A second unbind throws IllegalStateException.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

public class FacebookFeedAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  private FacebookFeedAdapter.CellFeedViewHolder target;

  public FacebookFeedAdapter$CellFeedViewHolder_ViewBinding(FacebookFeedAdapter.CellFeedViewHolder target,
      View source) {
    this.target = target;

    target.ivFeedCenter = Utils.findOptionalViewAsType(source, R.id.ivFeedCenter, "field 'ivFeedCenter'", ImageView.class);
    target.tv_summary = Utils.findOptionalViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ivplay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivplay'", ImageView.class);
    // This is the only required lookup: unlike the optional ones above, it fails with an exception
    // when iv_logo is absent from the inflated layout.
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivlogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    FacebookFeedAdapter.CellFeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedCenter = null;
    target.tv_summary = null;
    target.tv_date = null;
    target.ivplay = null;
    target.ivlogo = null;
  }
}
