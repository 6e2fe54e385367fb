/*
 * Shows a bottom sheet of attachment sources (photo, gallery, file, video, audio) and hands the
 * chosen one to the hosting activity. An integer caller code picks the activity type that
 * getActivity() is cast to: 2 means NewAddHomeworkActivity, 1 means
 * NewHomeworkContactTeacherActivty, and any other value means NewSubmitHomeworkActivity.
 * setupDialog inflates the layout and wires each row to onClick. Each tap calls the host's
 * matching method and then dismisses the sheet. A configuration change replaces the sheet with a
 * new one that carries the same code.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewAddHomeworkActivity;

public class NewHomeworkuploadBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String TAG = "ActionBottomDialog";
    /**
     * Caller code that routes every tap. A sheet built with the no-argument constructor holds 0
     * here until setupDialog reads it from the arguments.
     */
    int callmethod;
    LinearLayout mCamera, mGallery, mFileChooser,mRecordVideo,mRecordAudio;
    /**
     * Static, so it is shared by all sheets. It keeps its previous value when isDarkTheme finds
     * nothing to update.
     */
    public static boolean isDarkMode = false;
    /**
     * Updates isDarkMode, Constants.CURRENT_THEME and Constants.colorcode only on API 28 and
     * above. A night mode other than yes or no, such as UI_MODE_NIGHT_UNDEFINED, matches no case,
     * so the last stored value is returned unchanged.
     */
    public static boolean isDarkTheme(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Masking keeps only the night bits of uiMode and drops the other UI mode flags.
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (night) {
                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
                    Constants.colorcode = "#004196";
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME = Constants.THEME_DARK;
                    Constants.colorcode = "#FBFBFB";
                    break;
            }

        }
        return isDarkMode;
    }
    /**
     * callmethod is also kept in the arguments, so a sheet recreated by the framework through the
     * no-argument constructor reads it back in setupDialog.
     */
    public NewHomeworkuploadBottomSheet(int calledfrom) {
        this.callmethod = calledfrom;
        Bundle arguments = new Bundle();
        arguments.putInt("callmethod", calledfrom);
        setArguments(arguments);
    }

    public NewHomeworkuploadBottomSheet() {
    }

    public static NewHomeworkuploadBottomSheet newInstance(int calledfrom){
        return new NewHomeworkuploadBottomSheet(calledfrom);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Refreshes the shared theme fields each time the sheet comes back to the foreground.
        isDarkTheme(getContext());
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The current sheet is dismissed and a new instance with the same caller code is shown
        // under the same TAG. The rebuilt sheet therefore inflates its layout against the new
        // configuration and keeps its routing.
        dismiss();
        super.onConfigurationChanged(newConfig);
        NewHomeworkuploadBottomSheet.newInstance(callmethod).show(getActivity().getSupportFragmentManager(), NewHomeworkuploadBottomSheet.TAG);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Bundle.getInt returns 0 when the key is absent, and 0 falls through to the
        // NewSubmitHomeworkActivity branches.
        callmethod = getArguments().getInt("callmethod");
        BottomSheetDialog bsDialog = (BottomSheetDialog) dialog;
        bsDialog.setContentView(R.layout.fileupload_bottom_sheet);

        mCamera = bsDialog.findViewById(R.id.ll_camera);
        mGallery = bsDialog.findViewById(R.id.ll_gallery);
        mFileChooser = bsDialog.findViewById(R.id.ll_file_chooser);

        mRecordVideo = bsDialog.findViewById(R.id.ll_camera_video);
        mRecordAudio = bsDialog.findViewById(R.id.ll_record_audio);

        //Set Click Listener
        mCamera.setOnClickListener(this);
        mGallery.setOnClickListener(this);
        mFileChooser.setOnClickListener(this);
        mRecordVideo.setOnClickListener(this);
        mRecordAudio.setOnClickListener(this);

        // For the contact-teacher caller, the video and audio rows are removed, so only photo,
        // gallery and file remain.
        if(callmethod==1)
        {
            mRecordVideo.setVisibility(View.GONE);
            mRecordAudio.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

        // Each case calls the host before it dismisses the sheet, so the fragment is still
        // attached when getActivity() is used. The cast succeeds only when the host activity
        // matches the caller code. For example, code 2 on ll_camera calls
        // NewAddHomeworkActivity.pickfromcamera().
        switch (v.getId()){
            case R.id.ll_camera: {
                       if(callmethod==2) {
                           ((NewAddHomeworkActivity) getActivity()).pickfromcamera();
                       }else if(callmethod==1){
                           ((NewHomeworkContactTeacherActivty) getActivity()).pickfromcamera();
                       }
                       else{
                           ((NewSubmitHomeworkActivity) getActivity()).pickfromcamera();
                       }
                dismiss();
            }
            break;

            case R.id.ll_gallery:{
                if(callmethod==2) {
                    ((NewAddHomeworkActivity) getActivity()).pickfromgallery();
                }else if(callmethod==1){
                    ((NewHomeworkContactTeacherActivty) getActivity()).pickfromgallery();
                }
                else{
                    ((NewSubmitHomeworkActivity) getActivity()).pickfromgallery();
                }
                dismiss();}
            break;

            case R.id.ll_file_chooser:{
                if(callmethod==2) {
                    ((NewAddHomeworkActivity) getActivity()).pickfromfile();
                }else if(callmethod==1){
                    ((NewHomeworkContactTeacherActivty) getActivity()).pickfromfile();
                }
                else{
                    ((NewSubmitHomeworkActivity) getActivity()).pickfromfile();
                }

                dismiss();}
            break;
            // With code 1 this case only dismisses, since that branch calls nothing.
            case R.id.ll_camera_video: {
                if(callmethod==2) {
                    ((NewAddHomeworkActivity) getActivity()).recordVideo();
                }else if(callmethod==1){
                    // no video recording when contacting the teacher
                }
                else{
                    ((NewSubmitHomeworkActivity) getActivity()).recordVideo();
                }
                dismiss();}
            break;

            // With code 1 the audio row is hidden in setupDialog, so its branch runs only if that
            // row is made visible again.
            case R.id.ll_record_audio: {
                if(callmethod==2) {
                    ((NewAddHomeworkActivity) getActivity()).recordAudio();
                }else if(callmethod==1){
                    ((NewHomeworkContactTeacherActivty) getActivity()).recordAudio();
                }
                else{
                    ((NewSubmitHomeworkActivity) getActivity()).recordAudio();
                }
                dismiss();}
            break;
        }
    }
}
