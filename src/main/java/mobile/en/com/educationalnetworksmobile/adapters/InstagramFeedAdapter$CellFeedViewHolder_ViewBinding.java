/*
 * Finds the four views of an InstagramFeedAdapter.CellFeedViewHolder inside the item view and
 * stores them in the holder's fields; unbind sets those fields back to null.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobile.en.com.educationalnetworksmobile.R;

public class InstagramFeedAdapter$CellFeedViewHolder_ViewBinding implements Unbinder {
  private InstagramFeedAdapter.CellFeedViewHolder target;

  public InstagramFeedAdapter$CellFeedViewHolder_ViewBinding(InstagramFeedAdapter.CellFeedViewHolder target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when its id is absent from the layout, instead of
    // failing.
    target.ivFeedCenter = Utils.findOptionalViewAsType(source, R.id.ivFeedCenter, "field 'ivFeedCenter'", ImageView.class);
    target.tv_summary = Utils.findOptionalViewAsType(source, R.id.tv_summary, "field 'tv_summary'", TextView.class);
    target.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ivplay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivplay'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstagramFeedAdapter.CellFeedViewHolder target = this.target;
    // Unbinding works only once, because target is cleared here and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFeedCenter = null;
    target.tv_summary = null;
    target.tv_date = null;
    target.ivplay = null;
  }
}
