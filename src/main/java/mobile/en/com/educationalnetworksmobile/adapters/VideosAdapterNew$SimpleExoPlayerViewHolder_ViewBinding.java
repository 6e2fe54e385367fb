/*
 * Sets the holder's playerView to the optional R.id.player view under the given root when
 * constructed. unbind clears that field and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import mobile.en.com.educationalnetworksmobile.R;

public class VideosAdapterNew$SimpleExoPlayerViewHolder_ViewBinding implements Unbinder {
  private VideosAdapterNew.SimpleExoPlayerViewHolder target;

  public VideosAdapterNew$SimpleExoPlayerViewHolder_ViewBinding(
      VideosAdapterNew.SimpleExoPlayerViewHolder target, View source) {
    this.target = target;

    target.playerView = Utils.findOptionalViewAsType(source, R.id.player, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    VideosAdapterNew.SimpleExoPlayerViewHolder target = this.target;
    // The target is cleared first, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
