/*
 * Stand-in for toro (im.ene.toro), which no registry serves: a RecyclerView that starts the rows
 * that are ToroPlayers. Whenever scrolling stops or rows come and go, the first row (by
 * getPlayerOrder) that wants to play is initialized and played, the others pause; a row that leaves
 * is released.
 */
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import im.ene.toro.ToroPlayer;

/**
 * Apart from the release on detach, a player is paused only when another row is chosen; toro's
 * Container also pauses its players when its window is hidden.
 */
public class Container extends RecyclerView {

    private final Set<ToroPlayer> initialized = new HashSet<>();

    public Container(@NonNull Context context) {
        this(context, null);
    }

    public Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            dispatchPlayers();
        }
    }

    @Override
    public void onChildAttachedToWindow(@NonNull View child) {
        super.onChildAttachedToWindow(child);
        post(this::dispatchPlayers);
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        ViewHolder holder = getChildViewHolder(child);
        if (holder instanceof ToroPlayer && initialized.remove(holder)) {
            ((ToroPlayer) holder).release();
        }
    }

    private void dispatchPlayers() {
        ToroPlayer chosen = null;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer && ((ToroPlayer) holder).wantsToPlay()
                    && (chosen == null || ((ToroPlayer) holder).getPlayerOrder() < chosen.getPlayerOrder())) {
                chosen = (ToroPlayer) holder;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer && holder != chosen) {
                ((ToroPlayer) holder).pause();
            }
        }
        if (chosen != null) {
            if (initialized.add(chosen)) {
                chosen.initialize(this, chosen.getCurrentPlaybackInfo());
            }
            chosen.play();
        }
    }
}
