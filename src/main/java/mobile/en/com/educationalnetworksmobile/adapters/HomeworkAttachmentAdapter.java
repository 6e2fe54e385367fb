/*
 * Shows a list of homework attachments as RecyclerView rows, lets the user open or play each one
 * inline, and lets the user remove items from the shared list. getItemViewType sends items whose
 * path ends in mp4 to a video row, and everything else to a generic row that can also play m4a
 * audio inline. The static clickposition marks the one active row. Click handlers set or clear it
 * and then call notifyDataSetChanged, so every bound row compares its position with it again. Each
 * holder owns its own MediaPlayer, plus a Handler and Runnable pair that refreshes progress once a
 * second until stopPlaying or stopPlayingAudio tears it down. Removing a row deletes cached copies
 * of the file and drops the item from the caller's list.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.VideoViewActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.ImageViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.FileattachmentModel;

public class HomeworkAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list by reference, because the constructor assigns it without copying.
     * Each remove(position) below therefore also shrinks the list the host activity holds.
     */
    private ArrayList<FileattachmentModel> dataModel;

    private static final String LOG_TAG = "HomeworkAttachmentAdapter";

    private Context context;
    /**
     * Static, so every instance of this adapter shares it. It holds -1 when no row is active,
     * otherwise the adapter position of the row that is playing or previewing.
     */
    public static  int clickposition=-1;
    /**
     * Label that the iv_remove handler rewrites with the remaining file count.
     */
    TextView mtvfilecount;

    /**
     * The third argument is the count label, which is updated when items are removed through the
     * remove icon.
     */
    public HomeworkAttachmentAdapter(Context _context, ArrayList<FileattachmentModel> data, TextView _intAttCount) {
        context = _context;
        dataModel = data;
        mtvfilecount=_intAttCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view type 1 (mp4) gets the video layout. Types 2 and 3 both fall through to the
        // generic attachment layout and MyViewHolder.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_attachment_list, parent, false);
            holder = new VideoViewViewHolder(view);
        } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_list_item, parent, false);
                holder = new MyViewHolder(view);

        }
        return holder;

    }

    /**
     * Schedules one run of the runnable 1000 ms later. The runnables built in the click handlers
     * call this again at their end while the player is non-null, which turns a single call into a
     * once-a-second loop. The loop ends when removeCallbacks runs or when mMediaPlayer becomes
     * null.
     */
    private void updateSeekBar(Handler mHandler, Runnable mRunnable) {
        mHandler.postDelayed(mRunnable, 1000);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) holder1;



            // For example, a file size that Utils.filesize formats as 2 MB becomes "(2 MB)".
            final String size="(" + Utils.filesize(dataModel.get(position).getFileSize()) +")";

            // Takes the text after the last dot of the title. With no dot, lastIndexOf gives -1
            // and the +1 makes it 0, so the whole title is compared. "memo.M4A" gives "M4A", which
            // matches because the test ignores case.
            String extension=dataModel.get(position).getTitle().substring(dataModel.get(position).getTitle().lastIndexOf(".") + 1);

            if (extension.equalsIgnoreCase("m4a"))
            {
                final Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_play_arrow_64dp);
                // Tints the play icon with the theme's primary color, so the audio row shows a
                // colored play glyph instead of a thumbnail.
                drawable.setColorFilter(ContextCompat.getColor(context, ViewUtils.getThemeColors(context.getTheme(), R.attr.colorPrimary)), PorterDuff.Mode.SRC_ATOP);
                Glide.with(context)
                        .asBitmap()
                        .load(drawable).placeholder(drawable).into(new SimpleTarget<Bitmap>() {
                    // The bitmap is set and then at once replaced by the tinted drawable. On
                    // success and on failure alike, the icon ends up showing the same drawable.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        holder.image_icon.setImageBitmap(resource);
                        holder.image_icon.setImageDrawable(drawable);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        holder.image_icon.setImageDrawable(drawable);
                    }
                });

                 // 33 dp is converted to pixels for the current screen density, so the play glyph
                 // sits inset within the rounded border on every device.
                 int padding_in_dp =33;
                int padding_in_px = DataBindingUtils.dpToPx(padding_in_dp,context);
                holder.image_icon.setPadding(padding_in_px,padding_in_px,padding_in_px,padding_in_px);
                holder.image_icon.setBackground(context.getResources().getDrawable(R.drawable.rounded_border));
                holder.rl_progressbar.setVisibility(View.VISIBLE);
            }
            else {

                // Non-audio items try to load the file itself as an image, with a placeholder
                // picked by Utils.getFileIcon from the title's extension. Padding, background and
                // the progress area are reset because a recycled holder may still carry audio-row
                // styling.
                Glide.with(context).load(dataModel.get(position).getImagepath()).placeholder(ContextCompat.getDrawable(context, Utils.getFileIcon(dataModel.get(position).getTitle().substring(dataModel.get(position).getTitle().lastIndexOf(".") + 1), context))).into(holder.image_icon);
                holder.rl_progressbar.setVisibility(View.GONE);
                holder.image_icon.setPadding(0,0,0,0);
                holder.image_icon.setBackground(null);
            }
            String title=dataModel.get(position).getTitle();
            // Shows the title without its extension: "essay.final.pdf" becomes "essay.final", and
            // a title with no dot is shown unchanged.
            holder.text_title.setText(title.lastIndexOf(".") >= 0 ? title.substring(0,title.lastIndexOf(".")) : title);
            holder.text_size.setText(size);
            // Both branches hide the separator, so it never shows whatever the position.
            if (position == 0)        {
                holder.view_separator.setVisibility(View.GONE);
            } else
                holder.view_separator.setVisibility(View.GONE);



            // This branch checks the extension of the file path, not the title. The audio branch
            // hides the icon so the player controls take its place.
            if(clickposition==position) {
                String extens=dataModel.get(position).getImagepath().substring(dataModel.get(position).getImagepath().lastIndexOf(".") + 1);
                if (extens.equalsIgnoreCase("m4a")) {
                    holder.image_icon.setVisibility(View.GONE);
                } else {
                    Glide.with(context).load(dataModel.get(position).getImagepath()).placeholder(ContextCompat.getDrawable(context, Utils.getFileIcon(dataModel.get(position).getTitle().substring(dataModel.get(position).getTitle().lastIndexOf(".") + 1), context))).into(holder.image_icon);
                    holder.image_icon.setVisibility(View.VISIBLE);
                }

            }
            else {
                holder.image_icon.setVisibility(View.VISIBLE);
                // A holder that has never played has a null handler and player, so stopPlaying
                // throws early. The empty catch absorbs that, so the call only has an effect on a
                // holder that was playing when it was recycled onto another position.
                try {
                    stopPlaying(holder);
                }catch (Exception e){

                }

            }


            // Deletes the cached copy named by the title, drops the item and rebinds all rows so
            // later positions shift down. The label says "file" for 0 or 1 items and "files"
            // otherwise: removing one of three gives "2 files added".
            holder.imageView.setOnClickListener(view -> {
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context),dataModel.get(position).getTitle());
                dataModel.remove(position);
                notifyDataSetChanged();
                if(dataModel.size()==0||dataModel.size()==1)
                {
                    mtvfilecount.setText(dataModel.size() +" file added");
                }else
                {
                    mtvfilecount.setText(dataModel.size() +" files added");
                }

            });

            // The stop button tears down playback and clears the active marker without rebinding.
            // This row's UI is reset directly by stopPlaying.
            holder.fab_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        stopPlaying(holder);
                        clickposition=-1;
                    }catch (Exception e){

                    }

                }
            });

            // Clears the marker first, while position still refers to this item. The file is then
            // deleted from both the document cache and the external cache, because a copy may sit
            // in either place.
            holder.ll_remove.setOnClickListener(view -> {
                if(clickposition==position)
                {
                    clickposition=-1;
                }
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context),dataModel.get(position).getTitle());
                FilePath.deleteParticularFIle(context.getExternalCacheDir(),dataModel.get(position).getTitle());
                dataModel.remove(position);
                Log.e("size","data"+dataModel.size());
                // When the last item goes, the host activity is told to hide its list. Only the
                // two activity types checked here react to this; any other context is left as it
                // is.
                if(dataModel.size()==0) {
                    if (context instanceof SubmitHomeworkActivity) {
                        ((SubmitHomeworkActivity) context).listvisibilitygone();
                    }else if( context instanceof HomeworkContactTeacherActivty){
                        ((HomeworkContactTeacherActivty) context).listvisibilitygone();
                    }
                }
                // Stops playback before the rebind, so this holder's player does not keep running
                // for a row that now shows another item.
                try {
                    stopPlaying(holder);
                }catch (Exception e){

                }
                notifyDataSetChanged();
            });


            // Picks the action from the extension of the stored path: images open in
            // ImageViewActivity, m4a plays inline in this row, and anything else goes to an
            // external viewer app.
            holder.image_icon.setOnClickListener(view -> {
                File file = new File(dataModel.get(position).getImagepath());
                Uri uri = Uri.fromFile(file);
                // Holds the MIME type that FileUtils.getMimeType derives from the file. It becomes
                // the intent's type in the external-viewer branch.
                String url = FileUtils.getMimeType(file);
                Log.e("testuri", "URI : " + uri);

                String fileExtension = dataModel.get(position).getImagepath().substring(dataModel.get(position).getImagepath().lastIndexOf(".") + 1);

                if (fileExtension.equalsIgnoreCase("png")||fileExtension.equalsIgnoreCase("jpg")||fileExtension.equalsIgnoreCase("jpeg")){

                    Intent intent1 = new Intent(context, ImageViewActivity.class);
                    // The image screen receives a file-scheme URI string, built with Uri.fromFile
                    // on the same path.
                    intent1.putExtra("imagepath", uri.toString());
                    context.startActivity(intent1);


                } else if (fileExtension.equalsIgnoreCase("m4a")){
                    // Reads the duration in milliseconds as text. The file must carry a duration
                    // tag, because the text goes straight to parseLong. For 125000 ms, minutes is
                    // 2 and seconds is 125 - 120 = 5, which shows as "02:05".
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, uri);
                    String duration= retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long durationinMillisec=Long.parseLong(duration);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(durationinMillisec);
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(durationinMillisec) - TimeUnit.MINUTES.toSeconds(minutes);
                    holder.mFileLengthTextView.setText(String.format("%02d:%02d", minutes, seconds));
                    // The handler and runnable must exist before startplaying runs, because
                    // startplaying passes them to updateSeekBar. A new pair is made per click, so
                    // the previous runnable is no longer referenced by the holder.
                    holder.mHandler = new Handler();
                    holder.mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (holder.mMediaPlayer != null) {
                                // Both bars had their max set to the duration in milliseconds, so
                                // the current position in milliseconds maps straight onto them.
                                // 65000 ms shows as "01:05".
                                int mCurrentPosition = holder.mMediaPlayer.getCurrentPosition();
                                holder.mprogress.setProgress(mCurrentPosition);
                                holder.progress_horizontal.setProgress(mCurrentPosition);
                                long currentMinutes = TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition);
                                long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition) - TimeUnit.MINUTES.toSeconds(currentMinutes);
                                holder.mCurrentProgressTextView.setText(String.format("%02d:%02d", currentMinutes, currentSeconds));
                                updateSeekBar(holder.mHandler, holder.mRunnable);
                            }
                        }
                    };
                    // The stored path is parsed as a Uri and its string form becomes the player's
                    // data source.
                    startplaying(Uri.parse(dataModel.get(position).getImagepath()),holder);


                }
                else {
                    // Nothing opens for a path that no longer exists on disk, but the row is still
                    // marked active below.
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Other apps get a content uri with read access, never the raw file path.
                        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The read grant lets the receiving app open the FileProvider URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "No Application available to view this file", Toast.LENGTH_LONG).show();
                        }
                    }

                }
                // Every branch marks this row active. The rebind then shows it through the
                // clickposition branch above and runs stopPlaying on every other bound row.
                clickposition=position;
                notifyDataSetChanged();

            });
        }
        else if (holder1 instanceof  AudioViewViewHolder)
        {
            // Delegates to the audio binder, which keeps its own player state in
            // AudioViewViewHolder.
            AudioViewViewHolder holder = (AudioViewViewHolder) holder1;
            audioViewHolder(holder,position);
        }
        else {
            // Any holder that is neither of the two types above is cast to the video holder.
            VideoViewViewHolder holder_video = (VideoViewViewHolder) holder1;
            videoViewHolder(holder_video,position);
        }
    }


    /**
     * Binds an audio row. Unlike the other rows, it shows the full title with its extension. The
     * play and pause buttons swap according to whether this row is the active one, and inactive
     * rows stop any playback their recycled holder still has.
     */
    private void audioViewHolder(final AudioViewViewHolder holder, final int position) {

        File file = new File(dataModel.get(position).getImagepath());
        final String size = "(" + Utils.filesize(dataModel.get(position).getFileSize()) + ")";
        holder.text_title.setText(dataModel.get(position).getTitle());
        holder.text_size.setText(size);

        // The file URI is built once at bind time and captured by the play handler for reading
        // metadata. Playback itself uses the raw stored path.
        Uri uri = Uri.fromFile(file);

        if (clickposition == position) {
            holder.image_pause.setVisibility(View.VISIBLE);
            holder.image_play.setVisibility(View.GONE);

        } else {
            holder.image_pause.setVisibility(View.GONE);
            holder.image_play.setVisibility(View.VISIBLE);
            try {
                stopPlayingAudio(holder);
            } catch (Exception e) {

            }

        }

        // Pause fully releases the player and resets progress to "00:00". clickposition stays set,
        // so the next rebind of this row shows the pause button again.
        holder.image_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    stopPlayingAudio(holder);
                } catch (Exception e) {

                }

            }
        });

        // Here the item is removed and the list rebound before the marker check. The check
        // compares the position captured when this row was bound, not its position after the
        // removal.
        holder.ll_remove.setOnClickListener(view -> {
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context), dataModel.get(position).getTitle());
            FilePath.deleteParticularFIle(context.getExternalCacheDir(), dataModel.get(position).getTitle());
            dataModel.remove(position);
            notifyDataSetChanged();
            Log.e("size", "data" + dataModel.size());
                if(dataModel.size()==0) {
                    if (context instanceof SubmitHomeworkActivity) {
                        ((SubmitHomeworkActivity) context).listvisibilitygone();
                    }else if( context instanceof HomeworkContactTeacherActivty){
                        ((HomeworkContactTeacherActivty) context).listvisibilitygone();
                    }
                }
                if(clickposition==position)
                {
                    clickposition=-1;
                }
                try {
                    stopPlayingAudio(holder);
                }catch (Exception e){

                }
            });


        holder.image_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same duration parsing as the inline audio branch, e.g. 59999 ms gives 0 minutes
                // and 59 seconds, shown as "00:59". This runnable updates only the seek bar and
                // the elapsed-time label.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(context, uri);
                String duration= retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                 long durationinMillisec=Long.parseLong(duration);
                long minutes = TimeUnit.MILLISECONDS.toMinutes(durationinMillisec);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(durationinMillisec) - TimeUnit.MINUTES.toSeconds(minutes);
                holder.mFileLengthTextView.setText(String.format("%02d:%02d", minutes, seconds));
                holder.mHandler = new Handler();
                holder.mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (holder.mMediaPlayer != null) {
                            int mCurrentPosition = holder.mMediaPlayer.getCurrentPosition();
                            holder.mprogress.setProgress(mCurrentPosition);

                            long currentMinutes = TimeUnit.MILLISECONDS.toMinutes(mCurrentPosition);
                            long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(mCurrentPosition) - TimeUnit.MINUTES.toSeconds(currentMinutes);
                            holder.mCurrentProgressTextView.setText(String.format("%02d:%02d", currentMinutes, currentSeconds));

                            updateSeekBar(holder.mHandler, holder.mRunnable);
                        }
                    }
                };
                startplayingAudio(Uri.parse(dataModel.get(position).getImagepath()), holder);
                // The marker is set after playback starts, so the rebind shows the pause button on
                // this row and stops the holders bound to every other row.
                clickposition = position;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Binds a video row: a Glide thumbnail only when the title ends in mp4, the title without its
     * extension, and the size. A tap on the thumbnail toggles an inline VideoView inside
     * video_view.
     */
    private void videoViewHolder(final VideoViewViewHolder holderVideo, final int position) {

        String size="(" + Utils.filesize(dataModel.get(position).getFileSize()) +")";
        String extension=dataModel.get(position).getTitle();

        if (extension.substring(extension.lastIndexOf(".") + 1).equalsIgnoreCase("mp4")){
            Glide.with(context).load(dataModel.get(position).getImagepath()).into(holderVideo.image_icon);
            holderVideo.text_title.setText(extension.lastIndexOf(".") >= 0 ? extension.substring(0,extension.lastIndexOf(".")) : extension);
        }
        else
            holderVideo.text_title.setText(extension.lastIndexOf(".") >= 0 ? extension.substring(0,extension.lastIndexOf(".")) : extension);

        holderVideo.text_size.setText(size);
        // Deletes both cached copies, removes the item and rebinds. The host hides its list once
        // the list is empty. The marker is compared with the captured position after the removal.
        holderVideo.ll_remove.setOnClickListener(view -> {
                FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(context),dataModel.get(position).getTitle());
                FilePath.deleteParticularFIle(context.getExternalCacheDir(),dataModel.get(position).getTitle());
                dataModel.remove(position);
                notifyDataSetChanged();
                Log.e("size","data"+dataModel.size());
                if(dataModel.size()==0) {
                    if (context instanceof SubmitHomeworkActivity) {
                        ((SubmitHomeworkActivity) context).listvisibilitygone();
                    }else if( context instanceof HomeworkContactTeacherActivty){
                        ((HomeworkContactTeacherActivty) context).listvisibilitygone();
                    }
                }
                if(clickposition==position)
                {
                    clickposition=-1;
                }
            });

            // The active row keeps its container visible and does not clear video_view, so the
            // VideoView added at click time survives the rebind that follows the click.
            if(clickposition==position) {
                holderVideo.image_icon.setVisibility(View.GONE);
                holderVideo.iv_play.setVisibility(View.GONE);
                holderVideo.rl_container.setVisibility(View.VISIBLE);
            }
            else {
                holderVideo.image_icon.setVisibility(View.VISIBLE);
                holderVideo.iv_play.setVisibility(View.VISIBLE);
                holderVideo.rl_container.setVisibility(View.GONE);
                // Inactive rows drop any VideoView left in a recycled holder, so an old video
                // never shows under another item.
                holderVideo.video_view.removeAllViews();
            }


            holderVideo.image_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // First tap on an inactive row: a VideoView is built in code, filling the
                    // container and centered, then started on the stored path. Its completion
                    // callback restores the thumbnail and clears the marker without a rebind.
                    if(clickposition != position) {
                        holderVideo.image_icon.setVisibility(View.GONE);
                        holderVideo.iv_play.setVisibility(View.GONE);
                        holderVideo.rl_container.setVisibility(View.VISIBLE);
                        final VideoView videoView = new VideoView(context);
                        LinearLayout.LayoutParams layoutParams =
                                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        layoutParams.gravity = Gravity.CENTER;
                        videoView.setLayoutParams(layoutParams);
                        videoView.setVideoURI(Uri.parse(dataModel.get(position).getImagepath()));
                        holderVideo.video_view.addView(videoView);
                        videoView.start();
                        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                holderVideo.video_view.removeAllViews();
                                holderVideo.image_icon.setVisibility(View.VISIBLE);
                                holderVideo.iv_play.setVisibility(View.VISIBLE);
                                holderVideo.rl_container.setVisibility(View.GONE);
                                clickposition=-1;
                            }
                        });

                        // Tapping the playing video opens the full-screen activity with the path
                        // and the original file name, clears the marker and rebinds, which takes
                        // this row back to its thumbnail.
                        videoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, VideoViewActivity.class);
                                intent.putExtra("URI", dataModel.get(position).getImagepath());
                                intent.putExtra("TITLE", dataModel.get(position).getOrignal_filename());
                                context.startActivity(intent);
                                clickposition=-1;
                                notifyDataSetChanged();
                            }
                        });

                        // Set before the notifyDataSetChanged at the end of the click, so the
                        // rebind of this row takes the active branch and keeps the new VideoView.
                        clickposition=position;
                    }
                    else {
                        holderVideo.image_icon.setVisibility(View.VISIBLE);
                        holderVideo.iv_play.setVisibility(View.VISIBLE);
                        holderVideo.rl_container.setVisibility(View.GONE);
                        holderVideo.video_view.removeAllViews();
                    }
                    notifyDataSetChanged();


                }
            });
    }



    /**
     * Prepares a player synchronously, sizes the seek bar to the duration in milliseconds and
     * seeks to progress milliseconds, without starting playback. Completion tears it down through
     * stopPlaying.
     */
    private void prepareMediaPlayerFromPoint(int progress, final MyViewHolder holder, Uri uri) {
        holder.mMediaPlayer = new MediaPlayer();
        try {
            holder.mMediaPlayer.setDataSource(uri.toString());
            holder.mMediaPlayer.prepare();
            holder.mprogress.setMax(holder.mMediaPlayer.getDuration());
            holder.mMediaPlayer.seekTo(progress);
            holder.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying(holder);
                }
            });
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }
    }


    /**
     * Prepares synchronously, then switches the row to player mode: the icon is hidden, the stop
     * button and progress area are shown, and both bars are sized to the duration in milliseconds.
     * On IOException only a log line is written, and the UI changes inside the try are skipped.
     */
    private void startplaying(Uri uri, final MyViewHolder holder) {

        holder.mMediaPlayer = new MediaPlayer();
        try {
            holder.mMediaPlayer.setDataSource(uri.toString());
            holder.mMediaPlayer.prepare();
            holder.mprogress.setMax(holder.mMediaPlayer.getDuration());
            holder.image_icon.setVisibility(View.GONE);
            holder.mprogress.setVisibility(View.INVISIBLE);
            holder.rl_counter.setVisibility(View.INVISIBLE);
            holder.fab_play.setVisibility(View.VISIBLE);
            holder.rl_progressbar.setVisibility(View.VISIBLE);
            holder.progress_horizontal.setMax(holder.mMediaPlayer.getDuration());
            holder.mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    holder.mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }
        // Registered outside the try, so it is attached even when prepare failed. On natural
        // completion it releases the player and clears the marker without a rebind.
        holder.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying(holder);
                clickposition=-1;
            }
        });


        // Starts the once-a-second refresh loop. The caller must set holder.mHandler and
        // holder.mRunnable before this call.
        updateSeekBar(holder.mHandler, holder.mRunnable);



    }

    /**
     * Audio-row version of startplaying: prepared synchronously, seek bar sized to the duration in
     * milliseconds and made visible, released through stopPlayingAudio when playback completes.
     */
    private void startplayingAudio(Uri uri, final AudioViewViewHolder holder) {

        holder.mMediaPlayer = new MediaPlayer();
        try {
            holder.mMediaPlayer.setDataSource(uri.toString());
            holder.mMediaPlayer.prepare();
            holder.mprogress.setMax(holder.mMediaPlayer.getDuration());
            holder.mprogress.setVisibility(View.VISIBLE);
            holder.mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    holder.mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        }
        holder.mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayingAudio(holder);
            }
        });


        // Starts the refresh loop with the handler and runnable the play click built before
        // calling here.
        updateSeekBar(holder.mHandler, holder.mRunnable);



    }

    /**
     * The pending refresh is removed before the player is released, so the runnable does not read
     * a released player. Setting the field to null also ends any run that was already queued,
     * because the runnable checks for null. The UI returns to the play button with "00:00".
     */
    private void stopPlayingAudio(AudioViewViewHolder holder)  {
        holder.mHandler.removeCallbacks(holder.mRunnable);
        holder. mMediaPlayer.stop();
        holder.mMediaPlayer.reset();
        holder.mMediaPlayer.release();
        holder. mMediaPlayer = null;
        holder.mprogress.setVisibility(View.VISIBLE);
        holder.image_play.setVisibility(View.VISIBLE);
        holder.image_pause.setVisibility(View.GONE);
        holder.mprogress.setProgress(0);
        holder.mCurrentProgressTextView.setText("00:00");
    }

    /**
     * Same teardown order as stopPlayingAudio. Afterwards the seek bar is filled to its max, the
     * horizontal bar returns to 0, and the elapsed label copies the total-length label, so a
     * finished clip reads as complete.
     */
    private void stopPlaying(MyViewHolder holder) {
        holder.mHandler.removeCallbacks(holder.mRunnable);
        holder.mMediaPlayer.stop();
        holder.mMediaPlayer.reset();
        holder.mMediaPlayer.release();
        holder.mMediaPlayer = null;
        holder.mprogress.setVisibility(View.GONE);
        holder.rl_progressbar.setVisibility(View.VISIBLE);
        holder.rl_counter.setVisibility(View.GONE);
        holder.fab_play.setVisibility(View.GONE);
        holder.image_icon.setVisibility(View.VISIBLE);
        holder.mprogress.setProgress(holder.mprogress.getMax());
        holder.progress_horizontal.setProgress(0);
        holder.mCurrentProgressTextView.setText(holder.mFileLengthTextView.getText());


    }

    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    /**
     * Returns 3 for an empty list or a null item, 1 when the stored path ends in mp4 in any case
     * (e.g. "clip.MP4"), and 2 for anything else, including m4a and images.
     */
    public int getItemViewType(int position) {
        if (dataModel.size() == 0 || dataModel.get(position) == null)
            return 3;
        else
        {
            String extension=dataModel.get(position).getImagepath().substring(dataModel.get(position).getImagepath().lastIndexOf(".") + 1);
            if (extension.equalsIgnoreCase("mp4"))
                return 1;
            else
                return 2;
        }

    }




    /**
     * Generic row holder. It carries inline audio player state, which therefore belongs to the
     * recycled view and not to the item it shows.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text_title, text_desc, text_size;
        ImageView imageView, image_icon;
        LinearLayout ll_remove;
        View view_separator;
        /**
         * Null whenever nothing plays in this holder. The refresh runnable uses that null to stop
         * rescheduling itself.
         */
        private MediaPlayer mMediaPlayer = null;
        private Handler mHandler;
        Runnable mRunnable;
        TextView mFileLengthTextView, mCurrentProgressTextView;
        SeekBar mprogress;
        RelativeLayout rl_counter,rl_progressbar;
        ProgressBar progress_horizontal;
        ImageView fab_play;


        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_remove);
            ll_remove = view.findViewById(R.id.ll_remove);
            text_title = view.findViewById(R.id.text_title);
            image_icon = view.findViewById(R.id.image_icon);
            text_size = view.findViewById(R.id.text_size);
            view_separator = view.findViewById(R.id.view_separator);
            mprogress = view.findViewById(R.id.progress);
            mFileLengthTextView = view.findViewById(R.id.file_length_text_view);
            mCurrentProgressTextView = view.findViewById(R.id.current_progress_text_view);
            rl_counter = view.findViewById(R.id.rl_counter);
            fab_play = view.findViewById(R.id.fab_play);
            rl_progressbar = view.findViewById(R.id.rlprogressbar);
            progress_horizontal = view.findViewById(R.id.progress_horizontal);
        }
    }


    /**
     * Holder for mp4 rows. video_view is the container that receives the VideoView created when
     * the thumbnail is tapped.
     */
    public static class VideoViewViewHolder extends RecyclerView.ViewHolder {
        ImageView image_icon, iv_play;
        LinearLayout ll_remove,video_view;
        RelativeLayout rl_container;
        ProgressBar progress_bar;
        TextView text_title, text_size;


        public VideoViewViewHolder(View view) {
            super(view);
            image_icon = view.findViewById(R.id.image_icon);
            rl_container = view.findViewById(R.id.rl_container);
            video_view = view.findViewById(R.id.video_view);
            progress_bar = view.findViewById(R.id.progress_bar);
            text_title = view.findViewById(R.id.text_title);
            text_size = view.findViewById(R.id.text_size);
            ll_remove = view.findViewById(R.id.ll_remove);
            iv_play = view.findViewById(R.id.iv_play);

        }
    }

    /**
     * Holder for the dedicated audio row, with its own player, handler and runnable, and separate
     * play and pause buttons.
     */
    public static class AudioViewViewHolder extends RecyclerView.ViewHolder {
        ImageView image_play,image_pause;
        LinearLayout ll_remove;
        TextView text_title, text_size;
        private MediaPlayer mMediaPlayer = null;
        private Handler mHandler;
        Runnable mRunnable;
        TextView mFileLengthTextView, mCurrentProgressTextView;
        SeekBar mprogress;


        public AudioViewViewHolder(View view) {
            super(view);
            text_title = view.findViewById(R.id.text_title);
            text_size = view.findViewById(R.id.text_size);
            mprogress = view.findViewById(R.id.progress);
            mFileLengthTextView = view.findViewById(R.id.file_length_text_view);
            mCurrentProgressTextView = view.findViewById(R.id.current_progress_text_view);
            ll_remove = view.findViewById(R.id.ll_remove);
            image_play = view.findViewById(R.id.image_play);
            image_pause = view.findViewById(R.id.image_pause);
        }
    }


}
