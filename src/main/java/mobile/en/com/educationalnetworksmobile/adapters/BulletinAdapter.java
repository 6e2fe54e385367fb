/*
 * Shows bulletin board posts with endless scrolling; a null entry in the list draws a spinner row
 * instead of a post. A scroll listener calls onLoadMore when a downward scroll brings the end into
 * view, then sets loading, which blocks further calls until the caller runs setLoaded. A tapped
 * post opens BulletinBoardActivity with the post, or WebViewActivity with its link when the post
 * has HTML content.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bulletin.BulletinBoard;

public class BulletinAdapter extends RecyclerView.Adapter {

  Activity mContext;
  /**
   * View types: a non-null entry is VIEW_ITEM and a null entry is VIEW_PROG, as getItemViewType
   * decides.
   */
  private final int VIEW_ITEM = 1;
  private final int VIEW_PROG = 0;
  private OnLoadMoreListener onLoadMoreListener;
  /**
   * Loading starts once the last visible position is within this many of the end; with 20 items it
   * fires when position 19 shows, since 20 <= 19 + 1.
   */
  private int visibleThreshold = 1;
  private int lastVisibleItem, totalItemCount;
  /**
   * True from the moment onLoadMore would fire until setLoaded; it is set even with no listener,
   * so early scrolls can block later loads until setLoaded is called.
   */
  private boolean loading;


  private LayoutInflater mLayoutInflater;

  private final List<BulletinBoard> mBulletinList;

  public BulletinAdapter(List<BulletinBoard> bblist, Activity mContext, RecyclerView recyclerView) {
    mBulletinList = bblist;
    this.mContext = mContext;
    mLayoutInflater = LayoutInflater.from(mContext);
    // Only LinearLayoutManager and its subclasses get the scroll listener; with any other manager,
    // onLoadMore never fires.
    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);

          // Only scrolling toward the end counts, so a list too short to scroll never asks for
          // more.
          if (dy > 0) { //check for scroll down
            totalItemCount = linearLayoutManager.getItemCount();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
              if (onLoadMoreListener != null)
                onLoadMoreListener.onLoadMore();
              loading = true;
            }
          }
        }
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder holder = null;
    // Post rows are built from a data binding of bulletin_item; any other view type gets the
    // progress layout.
    if (viewType == VIEW_ITEM) {
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bulletin_item, parent, false);
      ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.bulletin_item, parent, false);
      holder = new BulletinViewHolder(binding);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
      holder = new ProgressViewHolder(view);
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // After storing the post for the click listener, bindItem runs pending bindings at once, so a
    // recycled row shows the new post without waiting a frame.
    if (holder instanceof BulletinViewHolder) {
      BulletinBoard myModel = mBulletinList.get(position);
      ((BulletinViewHolder) holder).bulletinBoardModel = myModel;
      // generated binding variable id
      ((BulletinViewHolder) holder).mBinding.setVariable(BR.bulletin, myModel);
      ((BulletinViewHolder) holder).bindItem(myModel);
    }

    if (holder instanceof ProgressViewHolder) {
      if (((ProgressViewHolder) holder).progressBar != null) {
        ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
      }
    }
  }

  @Override
  public int getItemCount() {
    return (mBulletinList != null) ? mBulletinList.size() : 0;
  }

  public void setList(List<BulletinBoard> myModelList) {
    mBulletinList.clear();
    mBulletinList.addAll(myModelList);
    notifyDataSetChanged();
  }

  /**
   * Animates the removal of that single row; the position must be a valid index, or List.remove
   * throws IndexOutOfBoundsException.
   */
  public void remove(int position) {
    mBulletinList.remove(position);
    notifyItemRemoved(position);
  }


  /**
   * Removes the first equal element; remove(null) drops the first spinner placeholder. A primitive
   * int argument goes to remove(int) instead.
   */
  public void remove(Object object) {
    mBulletinList.remove(object);
    notifyDataSetChanged();
  }

  public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    this.onLoadMoreListener = onLoadMoreListener;
  }

  @Override
  public int getItemViewType(int position) {
    // Null entries are spinner placeholders.
    return mBulletinList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
  }

  public void addItem(BulletinBoard myModel) {
    mBulletinList.add(myModel);
    notifyDataSetChanged();
  }

  /**
   * Lets the scroll listener fire onLoadMore again; call it after the requested items have been
   * added.
   */
  public void setLoaded() {
    loading = false;
  }


  public class BulletinViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;
    public BulletinBoard bulletinBoardModel;

    public BulletinViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.mBinding = binding;
      // Attached once per holder, it reads bulletinBoardModel, which each bind replaces, so a tap
      // acts on the post now shown.
      binding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (!bulletinBoardModel.isHasHTMLContent()) {
            Intent intent = new Intent(mContext, BulletinBoardActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bulletin_details", bulletinBoardModel);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
          } else {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webview_link", bulletinBoardModel.getWebViewURL());
            if (bulletinBoardModel.getWebViewURL().startsWith("http://") || bulletinBoardModel.getWebViewURL().startsWith("https://") || bulletinBoardModel.getWebViewURL().contains("www.")) {
              intent.putExtra("is_url_complete", true);
            } else {
              intent.putExtra("is_url_complete", false);
            }
            intent.putExtra("is_backstack", true);
            intent.putExtra("actionbar_title", bulletinBoardModel.getTitle());
            mContext.startActivity(intent);
          }
        }
      });
    }

    public void bindItem(Object obj) {
      mBinding.setVariable(BR.bulletin, obj);
      mBinding.executePendingBindings();
    }
  }

  /**
   * Tints the spinner with the theme's color_progress_loader color; being static, it holds no
   * reference to the adapter.
   */
  public static class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public ProgressViewHolder(View v) {
      super(v);
      CircularProgressView cpv1 = (CircularProgressView) v.findViewById(R.id.progress_bar1);
      cpv1.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
    }
  }

}
