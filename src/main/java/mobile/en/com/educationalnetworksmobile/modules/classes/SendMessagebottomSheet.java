/*
 * Bottom sheet for writing a message to a teacher and collecting attachments for it. setupDialog
 * inflates the sheet and binds a HomeworkAttachmentAdapter to the static filelist. The attach card
 * opens a HomeworkUploadBottomSheet, and the public pickfromcamera, pickfromgallery and
 * pickfromfile methods start the pickers. Gallery and file picks return to onActivityResult here,
 * which appends each chosen file to filelist and refreshes the list and its count label. Camera
 * captures are started through the host activity, so their result goes to that activity instead.
 * Because filelist is static, attachments outlast any single instance of the sheet, including the
 * one rebuilt on a configuration change.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.models.classes.FileattachmentModel;

public class SendMessagebottomSheet  extends BottomSheetDialogFragment {
    /**
     * Request codes that tell the pickers' results apart in onActivityResult; CAMERA_CAPTURE also
     * tags the camera permission request.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int CAMERA_CAPTURE = 2;  private static final int PICK_IMAGE_MULTIPLE = 3;
    
    public static final String TAG = "ActionBottomDialog";
    boolean isStudent=false;
    HomeworkUploadBottomSheet homeworkUploadBottomSheet;
   CardView _cdfileattach;
    /**
     * Static, so every instance of this sheet shares one list and it survives dismiss and re-show;
     * items are appended in onActivityResult and nothing in this class removes them.
     */
    private static ArrayList<FileattachmentModel> filelist=new ArrayList<FileattachmentModel>();
    HomeworkAttachmentAdapter adapter;
    TextView mtvfilecount;
    RecyclerView mList;
    /**
     * Static and global: written by isDarkTheme, and left unchanged when no night-mode case
     * matches.
     */
    public static boolean isDarkMode;
    LinearLayout mSubmit;
    File filedata;
    String filename,message;
    EditText messageEditext;
    /**
     * Set by the constructor that newInstance uses, or by onAttach when the no-argument
     * constructor was used; the camera path casts it to HomeworkContactTeacherActivty.
     */
    Context context;

    public SendMessagebottomSheet() {
    }

    public SendMessagebottomSheet(Context homeworkContactTeacherActivty) {
        context=homeworkContactTeacherActivty;
    }

    /**
     * On API 28 and above, reads the night bits of the current uiMode and records the result in
     * isDarkMode and the shared Constants theme and colour. Below API 28, or when the mode is
     * undefined, nothing is written and the previous isDarkMode value, false at start, is
     * returned.
     */
    public static boolean isDarkTheme(Context ctx) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            switch (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME=Constants.THEME_DARK;
                    Constants.colorcode="#FBFBFB";
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME=Constants.THEME_DEFAULT;
                    Constants.colorcode="#004196";
                    break;

            }
        }
       return isDarkMode;
    }
    public static SendMessagebottomSheet newInstance(Context context) {
        final SendMessagebottomSheet fragment = new SendMessagebottomSheet(context);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context passed in through newInstance takes precedence over the attaching one.
        if (this.context == null) {
            this.context = context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Refreshes the global theme values each time the sheet comes back to the foreground.
        isDarkTheme(getContext());
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
       // The sheet is torn down and a fresh instance is shown under the same tag, so its layout is
       // rebuilt for the new configuration. The static filelist carries the attachments over, but
       // the typed message lives in the old view and is not copied.
       dismiss();
        super.onConfigurationChanged(newConfig);
        SendMessagebottomSheet myFragment = SendMessagebottomSheet.newInstance(context);
        myFragment.show(getActivity().getSupportFragmentManager(),"ActionBottomDialog");
    }

    @Override
    public void setupDialog(final Dialog dialog, final int style) {
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.send_message_bottom_sheet);
        _cdfileattach=bottomSheetDialog.findViewById(R.id.cd_add_files);
        mtvfilecount=bottomSheetDialog.findViewById(R.id.tv_file_count);
        messageEditext=bottomSheetDialog.findViewById(R.id.text_input_edittext_msg);
        mList=bottomSheetDialog.findViewById(R.id.list_attachements);
        // The list and adapter are built over the shared filelist, so attachments added before
        // this sheet was shown appear at once.
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new DefaultItemAnimator());
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new HomeworkAttachmentAdapter(getContext(),filelist,mtvfilecount);
        mList.setAdapter(adapter);
        // Opens a HomeworkUploadBottomSheet built with newInstance(1) on the activity's fragment
        // manager, reusing this sheet's tag.
        _cdfileattach.setOnClickListener(vl -> {
        homeworkUploadBottomSheet=HomeworkUploadBottomSheet.newInstance(1);
            homeworkUploadBottomSheet.show(getActivity().getSupportFragmentManager(),"ActionBottomDialog");
        });

    }


    public void pickfromcamera() {
        askforpermission(0);
    }
    /**
     * pos 0 opens the camera and any other value opens the gallery. When camera permission is
     * missing for the camera, only the request is made; the camera is not opened here, so the
     * action has to be triggered again once permission is granted.
     */
    private void askforpermission(int pos) {
        // Runtime permissions exist only from API 23; below that the picker opens directly.
        // Gallery picks skip the permission check at every API level.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (pos == 0 && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // When a rationale should be shown, the fragment makes the request, so the result
                // reaches this fragment; otherwise the activity requests and receives it. Both ask
                // for camera and storage read under CAMERA_CAPTURE.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            CAMERA_CAPTURE);
                } else {
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            CAMERA_CAPTURE);
                }
            } else {
                 onSelectImageClick(pos);
            }
        } else {
            onSelectImageClick(pos);
        }
    }

    private void onSelectImageClick(int pos) {
        if (pos==0){
            // The capture is launched from the host activity, so its CAMERA_CAPTURE result goes to
            // that activity, not to onActivityResult below. context must be a
            // HomeworkContactTeacherActivty or the cast throws.
            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE );
            ((HomeworkContactTeacherActivty) context).startActivityForResult(camera_intent, CAMERA_CAPTURE);
        }else {
            Intent photo_intent = new Intent();
            photo_intent.setType("image/*");
            photo_intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
            photo_intent.setAction(Intent.ACTION_GET_CONTENT);
            // Launched from the fragment, so the PICK_IMAGE_MULTIPLE result comes back to this
            // fragment's onActivityResult.
            startActivityForResult(
                    Intent.createChooser(
                            photo_intent, "Select Picture"), PICK_IMAGE_MULTIPLE);
        }
    }

    public void pickfromgallery() {
        askforpermission(1);
    }

    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Gallery and file picks started above come back here, several items in ClipData or one in
     * getData, as the contact-teacher screens read them; each is added to the attachment list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == PICK_IMAGE_MULTIPLE || requestCode == PICK_FILE_REQUEST) && resultCode == Activity.RESULT_OK && data != null) {
            // ClipData holding three items gives 3, a single getData result gives 1, and neither
            // gives 0. With 0 the loop is skipped, but the list and label below are still
            // refreshed.
            int count = data.getClipData() != null ? data.getClipData().getItemCount() : data.getData() != null ? 1 : 0;
            for (int i = 0; i < count; i++) {
                Uri uri = data.getClipData() != null ? data.getClipData().getItemAt(i).getUri() : data.getData();
                try {
                    // A uri that can't be resolved to a readable path throws inside the try, so
                    // that item is skipped and the rest are still added.
                    String path = FilePath.getPath(context, uri);
                    filedata = new File(path);
                    // The extension is everything after the last dot, so "/a/notes.pdf" gives
                    // "pdf" and a path with no dot gives the whole path. Size is whole kilobytes
                    // by integer division, so 2047 bytes records 1.
                    filelist.add(new FileattachmentModel(filedata.getName(), path, path.substring(path.lastIndexOf(".") + 1),
                            (int) (filedata.length() / 1024), FilePath.getFileName(context, uri)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            adapter.notifyDataSetChanged();
            // Counts the whole shared list, not just this pick: 1 shows "1 file added", 3 shows "3
            // files added", and 0 shows "0 file added".
            mtvfilecount.setText(filelist.size() + (filelist.size() > 1 ? " files added" : " file added"));
        }
    }
}
