/*
 * Shows a horizontal row of attachment tiles, each with a file-type icon or thumbnail and a
 * lowercase title, and opens or downloads an attachment when its icon is tapped. Each stored path
 * is URL-decoded and joined to Path to build the URL that Glide loads as a thumbnail. A tap
 * resolves the decoded path under a cache directory chosen by SubmissionDate. A file already there
 * is opened; otherwise it is downloaded under that name through NetworkManager. Before each
 * download, SubmissionDate is also copied into the shared static Constants.AUDIO_FILE_NAME.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.networkmanager.NetworkManager;

public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.MyViewHolder> {

  /**
   * Raw, possibly URL-encoded attachment paths, one per tile; a null list gives zero tiles through
   * getItemCount.
   */
  private List<String> files;
  public Context mContext;
  /**
   * Base that each attachment path is appended to; a leading "/" makes it relative to the site
   * address stored in EdunetPreferences.
   */
  String Path;
  /**
   * Chooses the attachment cache directory and is copied to Constants.AUDIO_FILE_NAME on download;
   * the three-argument constructor leaves it null, and it is passed to FilePath as is.
   */
  String SubmissionDate;


  /**
   * icon holds the type icon or the thumbnail; iconforground is a play overlay that the bind code
   * makes visible for mp4 files.
   */
  public class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView icon;
    ImageView iconforground;
    TextView txt_title;

    public MyViewHolder(View view) {
      super(view);
      icon = view.findViewById(R.id.image_icon);
      iconforground = view.findViewById(R.id.image_forground);
      txt_title = view.findViewById(R.id.text_title);
    }
  }

  public AttachmentAdapter(List<String> al, Context mContext, String Path) {
    this.files = al;
    this.mContext = mContext;
    this.Path = Path;
  }

  public AttachmentAdapter(List<String> al, Context mContext, String SubmissionDate, String Path) {
    this.files = al;
    this.mContext = mContext;
    this.Path = Path;

    this.SubmissionDate = SubmissionDate;
  }


  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_horizontal_scroll, parent, false);

    return new MyViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder, final int position) {
    String fileName = null;
    // The last "/" segment is the file name, e.g. "docs/My%20Notes.pdf" gives "My%20Notes.pdf",
    // which decodes to "My Notes.pdf"; a path with no "/" is taken whole.
    String[] parts = this.files.get(position).split("/");
    fileName = parts[parts.length - 1];
    String ItemURL = null;
    try {
      // If decoding throws, fileName keeps its raw form; ItemURL stays null for an unsupported
      // encoding (so the URL ends in "/null") or keeps the raw path for a malformed escape.
      fileName = URLDecoder.decode(fileName, "UTF-8");
      ItemURL = URLDecoder.decode(this.files.get(position), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      ItemURL = this.files.get(position);
    }
    String item = Path.startsWith("/") ? "http://" + EdunetPreferences.getInstance(mContext).getURL() + Path + "/" + ItemURL : Path + "/" + ItemURL;
    Drawable drawable1;
    // Text after the last dot; with no dot, lastIndexOf returns -1 and the whole name becomes the
    // extension.
    String ext = fileName.substring(fileName.lastIndexOf(".") + 1);
    // m4a audio has no thumbnail to load, so it gets a play icon tinted with the theme's
    // colorPrimary, 11dp padding and a rounded border, and the overlay is hidden.
    if (ext.equalsIgnoreCase("m4a")) {
      drawable1 = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);
      drawable1.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
      int padding = DataBindingUtils.dpToPx(11, mContext);
      holder.icon.setImageDrawable(drawable1);
      holder.icon.setPadding(padding, padding, padding, padding);
      holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_border));
      holder.iconforground.setVisibility(View.GONE);
    } else {
      // Other types show the icon that Utils.getFileIcon picks for the extension; the same icon is
      // the Glide placeholder while the thumbnail loads.
      drawable1 = ContextCompat.getDrawable(mContext, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), mContext));

      holder.icon.setImageDrawable(drawable1);

      // Video gets a tinted play icon with 10dp padding laid over the thumbnail.
      if (ext.equalsIgnoreCase("mp4")) {
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);
        drawable.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
        int padding = DataBindingUtils.dpToPx(10, mContext);
        holder.iconforground.setImageDrawable(drawable);
        holder.iconforground.setPadding(padding, padding, padding, padding);
        holder.iconforground.setVisibility(View.VISIBLE);
      }

      // DiskCacheStrategy.ALL keeps both the fetched and the cropped image on disk, so rebinding a
      // tile after scrolling back can reuse it.
      Glide.with(mContext).load(item)
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .centerCrop()
          .placeholder(ContextCompat.getDrawable(mContext, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), mContext)))
          .into(holder.icon);
    }

    // endsWith tests the decoded name case-sensitively, unlike ext above; media titles also drop
    // the text "documents", so "documentsLecture.mp4" shows as "lecture".
    if (fileName.endsWith("m4a") || fileName.endsWith("mp4")) {
      // A name with no dot is shown whole, since lastIndexOf returns -1.
      String s = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
      holder.txt_title.setText(s.replace("documents", "").toLowerCase());
    } else {
      String s = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
      holder.txt_title.setText(s.toLowerCase());
    }

    // The listener uses this decoded path as the cache file name and download target, while the
    // download URL is built from the raw path.
    final String finalFileName = ItemURL;
    holder.icon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // open the cached copy if present, otherwise download it
        File cacheDir = new File(FilePath.getAttachmentsCacheDir(mContext, SubmissionDate), "");
        File mFile = new File(cacheDir, finalFileName);
        // The decoded path may hold ".." segments; a tap whose file resolves outside cacheDir
        // returns early, with no open, download or analytics hit.
        if (!isInsideDirectory(cacheDir, mFile)) {
          return;
        }
        if (mFile.exists()) {
          FileUtils.openFile(mContext, mFile.getPath());
        } else {
          // The download URL escapes only spaces, as "%20", in the raw stored path; the same Path
          // rule as the thumbnail URL picks between the site-relative and the given base.
          String url = Path.startsWith("/") ? "http://" + EdunetPreferences.getInstance(mContext).getURL() + Path + "/" + files.get(position).replaceAll(" ", "%20") : Path + "/" + files.get(position).replaceAll(" ", "%20");
          // Static state written right before downloadFile, so it holds this adapter's
          // SubmissionDate when the download starts.
          Constants.AUDIO_FILE_NAME = SubmissionDate;
          NetworkManager.getInstance(mContext).downloadFile(mContext, url, finalFileName);
        }

        // Sent for every tap that passes the directory check, whether the file was opened or
        // downloaded.
        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Attachment", files.get(position).replaceAll(" ", "%20"));

      }
    });

  }

  @Override
  public int getItemCount() {
    return files != null ? files.size() : 0;
  }

  /**
   * getCanonicalPath resolves ".." and symbolic links. Adding a trailing separator stops
   * "/cache/ab" from counting as inside "/cache/a". An IOException counts as outside.
   */
  private static boolean isInsideDirectory(File base, File file) {
    try {
      String basePath = base.getCanonicalPath();
      String filePath = file.getCanonicalPath();
      return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    } catch (IOException e) {
      return false;
    }
  }


}
