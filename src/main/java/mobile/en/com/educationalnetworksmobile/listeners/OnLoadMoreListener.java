/*
 * Single callback a list fires to ask for its next page.
 */
package mobile.en.com.educationalnetworksmobile.listeners;

/**
 * Called by paging list adapters when the last row comes into view.
 */
public interface OnLoadMoreListener {

    void onLoadMore();
}
