/*
 * Wires the five view fields of a TwitterFeedAdapter.CellFeedViewHolder to the views found under
 * its row root. unbind later clears those fields and the target, so the holder no longer keeps the
 * views.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

public class TwitterFeedAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  private TwitterFeedAdapter.CellFeedViewHolder target;

  public TwitterFeedAdapter$CellFeedViewHolder_ViewBinding(
      TwitterFeedAdapter.CellFeedViewHolder target, View source) {
    this.target = target;

    target.ivFeedCenter = Utils.findOptionalViewAsType(source, R.id.ivFeedCenter, "field 'ivFeedCenter'", ImageView.class);
    target.tv_summary = Utils.findOptionalViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ivplay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivplay'", ImageView.class);
    // Only the logo is looked up as required, so a row layout without iv_logo fails here. The
    // other four views may be absent and are then left null.
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivlogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TwitterFeedAdapter.CellFeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedCenter = null;
    target.tv_summary = null;
    target.tv_date = null;
    target.ivplay = null;
    target.ivlogo = null;
  }
}
