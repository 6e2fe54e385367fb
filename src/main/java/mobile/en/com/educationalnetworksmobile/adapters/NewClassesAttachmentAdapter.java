/*
 * Shows attachment file names and icons for a list of file paths, loads remote previews with
 * Glide, and opens or downloads a file when its icon is tapped. Each path is URL-decoded for
 * display and joined to Path; a Path that starts with "/" is resolved against the stored site host
 * over http. A tapped file is looked up in a cache folder chosen by SubmissionDate, opened if it
 * is there, and otherwise downloaded through NetworkManager. The number of rows shown is capped by
 * limit, which resetadapter changes.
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
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewTeacherHomeworkSubmissionActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.networkmanager.NetworkManager;

public class NewClassesAttachmentAdapter extends RecyclerView.Adapter<NewClassesAttachmentAdapter.MyViewHolder> {

    public Context mContext;
    private List<String> files;
    String SubmissionDate, Path;
    /**
     * The first constructor leaves this at 0, so it shows no rows until resetadapter sets a limit.
     */
    int limit = 0;

    public NewClassesAttachmentAdapter(List<String> moviesList, Context context, String submissionDate, String path) {
        files = moviesList;
        this.mContext = context;
        this.Path = path;
        this.SubmissionDate = submissionDate;
    }

    /**
     * This constructor leaves SubmissionDate null, and that null is what the tap handler passes to
     * the cache folder lookup and to Constants.AUDIO_FILE_NAME.
     */
    public NewClassesAttachmentAdapter(List<String> moviesList, Context context, String path, int limit) {
        this.files = moviesList;
        this.mContext = context;
        this.Path = path;
        this.limit = limit;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.attachment_horizontal_vertical, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        String fileurl = files.get(position);
        // The name is the last segment after "/": "docs/My%20Notes.pdf" gives "My%20Notes.pdf",
        // which decodes to "My Notes.pdf".
        String split[] = fileurl.split("/");
        String fileName = split[split.length - 1];
        try {
            fileName = URLDecoder.decode(fileName, "UTF-8");
            fileurl = (URLDecoder.decode(fileurl, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            fileurl = null;
        }

        String encodedUrl = Path.startsWith("/") ? ("http://" + EdunetPreferences.getInstance(mContext).getURL() + Path + "/" + fileurl) :
                (Path + "/" + fileurl);

        // The extension is the text after the last dot; a name with no dot uses the whole name,
        // because lastIndexOf returns -1.
        if (fileName.substring(fileName.lastIndexOf(".") + 1).equalsIgnoreCase("m4a")) {
            // Audio gets a padded play icon tinted with the theme's primary color, and no Glide
            // load or overlay.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);
            drawable.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
            int padding = DataBindingUtils.dpToPx(11, mContext);
            holder.icon.setImageDrawable(drawable);
            holder.icon.setPadding(padding, padding, padding, padding);
            holder.icon.setBackground(mContext.getResources().getDrawable(R.drawable.rounded_border));
            holder.iconforground.setVisibility(View.GONE);

        } else {
            holder.icon.setImageDrawable(ContextCompat.getDrawable(mContext, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), mContext)));
            // Video keeps the Glide thumbnail below and shows a tinted play icon in the foreground
            // view.
            if (fileName.substring(fileName.lastIndexOf(".") + 1).equalsIgnoreCase("mp4")) {
                Drawable drawablee;

                drawablee = ContextCompat.getDrawable(mContext, R.drawable.ic_play_icon);

                drawablee.setColorFilter(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
                int padding = DataBindingUtils.dpToPx(10, mContext);
                holder.iconforground.setImageDrawable(drawablee);
                holder.iconforground.setPadding(padding, padding, padding, padding);
                holder.iconforground.setVisibility(View.VISIBLE);
            }

            // Caches both the source and the transformed image on disk, and shows the file-type
            // icon until the image arrives.
            Glide.with(mContext)
                    .load(encodedUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                    .placeholder(ContextCompat.getDrawable(mContext, Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), mContext)))
                    .into(holder.icon);
        }
        // The title drops the extension and is lowercased; for media files "documents" is also
        // removed, so "Lessondocuments.mp4" becomes "lesson".
        if (fileName.endsWith("m4a") || fileName.endsWith("mp4")) {
            String str = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
            str = str.replace("documents", "");
            holder.txt_title.setText(str.toLowerCase());
        } else {
            String str = fileName.lastIndexOf(".") >= 0 ? fileName.substring(0, fileName.lastIndexOf(".")) : fileName;
            holder.txt_title.setText(str.toLowerCase());

        }
        String finalFileName = fileurl;
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The local copy lives under the cache folder for SubmissionDate, named by the
                // decoded path.
                File mainFileLoc = FilePath.getAttachmentsCacheDir(mContext, SubmissionDate);
                File f = new File(mainFileLoc, finalFileName);
                // Stops when the name resolves outside the folder, for example through "../"
                // segments.
                if (!isInsideDir(mainFileLoc, f)) {
                    return;
                }
                if (f.exists()) {
                    FileUtils.openFile(mContext, f.getPath());
                } else {

                    // The download URL is built from the raw entry with only spaces changed to
                    // %20, not from the decoded path.
                    String url = Path.startsWith("/") ? ("http://" + EdunetPreferences.getInstance(mContext).getURL() + Path + "/" + files.get(position).replaceAll(" ", "%20")) :
                            (Path + "/" + files.get(position).replaceAll(" ", "%20"));
                    // SubmissionDate is stored in the shared Constants.AUDIO_FILE_NAME before the
                    // download starts.
                    Constants.AUDIO_FILE_NAME=SubmissionDate;
                    NetworkManager.getInstance(mContext).downloadFile(mContext, url, finalFileName);
                }
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Attachment", files.get(position).replaceAll(" ", "%20"));
            }
        });
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The trailing
     * separator stops "/cache/att" from matching "/cache/attX/f". A null base falls back to the
     * working directory, and an IOException yields false.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    public void resetadapter(int lit) {

        this.limit = lit;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Shows min(size, limit) rows; for example, 5 files with a limit of 3 show 3.
        return files.size() > limit ? limit : files.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for another row;
        // onCreateViewHolder ignores the type.
        return position;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txt_title;
        ImageView icon;
        ImageView iconforground;


        public MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.image_icon);
            iconforground =view.findViewById(R.id.image_forground);

            txt_title = view.findViewById(R.id.text_title);


            // Titles are white when the adapter runs inside these three screens.
            if (mContext instanceof NewSubmitHomeworkActivity || mContext instanceof NewHomeworkContactTeacherActivty||  mContext instanceof NewTeacherHomeworkSubmissionActivity) {
                txt_title.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
            }

        }
    }
}
