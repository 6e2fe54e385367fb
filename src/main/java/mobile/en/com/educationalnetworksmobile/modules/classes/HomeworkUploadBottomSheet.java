/*
 * Shows a bottom sheet with three upload sources (camera, gallery and file chooser) and passes the
 * chosen one to the hosting activity. The int given to the factory or constructor is saved in the
 * arguments bundle and read back in setupDialog, so it is restored when the sheet is re-created. A
 * value of 1 sends calls to HomeworkContactTeacherActivty, and any other value sends them to
 * SubmitHomeworkActivity. On each resume, isDarkTheme refreshes the shared static theme fields in
 * Constants. A configuration change dismisses the sheet and shows a new instance with the same
 * routing value.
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

public class HomeworkUploadBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Static and shared by all callers of isDarkTheme; below API P, or when the night bits are
     * neither yes nor no, it keeps whatever value it last had.
     */
    public static boolean isDarkMode = false;
    public static final String TAG = "ActionBottomDialog";
    LinearLayout mCamera;
    LinearLayout mFileChooser;
    LinearLayout mGallery;
    int callmethod;

    /**
     * The routing value goes into both the field and the arguments bundle, because only the bundle
     * outlives re-creation by the fragment manager.
     */
    public HomeworkUploadBottomSheet(int calledmethod) {
        callmethod=calledmethod;
        Bundle arguments = new Bundle();
        arguments.putInt("callmethod", calledmethod);
        setArguments(arguments);
    }

    /**
     * Used when the framework re-creates the sheet; callmethod stays 0 here until setupDialog
     * reads it back from the arguments.
     */
    public HomeworkUploadBottomSheet() {
    }

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK and, for yes or no, sets isDarkMode together with the
     * global theme and color code; it returns the static flag either way.
     */
    public static boolean isDarkTheme(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            switch (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                isDarkMode = true;
                Constants.CURRENT_THEME = Constants.THEME_DARK;
                Constants.colorcode = "#FBFBFB";
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                isDarkMode = false;
                Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
                Constants.colorcode = "#004196";
                break;
            }
        }
        return isDarkMode;
    }

    public static HomeworkUploadBottomSheet newInstance(int calledmethod) {
        HomeworkUploadBottomSheet homeworkUploadBottomSheet = new HomeworkUploadBottomSheet(calledmethod);
        return homeworkUploadBottomSheet;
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
        isDarkTheme(getContext());
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The old sheet is dismissed before a new one is shown under the same tag, so two sheets
        // are never stacked; callmethod carries the routing over.
        dismiss();
        super.onConfigurationChanged(newConfig);
        newInstance(callmethod).show(getActivity().getSupportFragmentManager(),
                            "ActionBottomDialog");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The routing value is read back from the arguments here, so it is correct even after
        // re-creation.
        callmethod = getArguments().getInt("callmethod");



        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.setContentView(R.layout.fileupload_bottom_sheet);

        mCamera = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_camera);
        mGallery = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_gallery);
        mFileChooser = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_file_chooser);

        mCamera.setOnClickListener(this);
        mGallery.setOnClickListener(this);
        mFileChooser.setOnClickListener(this);
     }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A callmethod of 1 requires the host to be HomeworkContactTeacherActivty, and any other
        // value requires SubmitHomeworkActivity; the cast throws ClassCastException otherwise, and
        // the sheet closes only after the hand-off.
        if (id == R.id.ll_camera) {
           if (callmethod==1)
           ((HomeworkContactTeacherActivty) getActivity()).pickfromcamera();
        else {
            ((SubmitHomeworkActivity) getActivity()).pickfromcamera();
            }
            dismiss();
        } else if (id == R.id.ll_gallery) {
            if (callmethod==1)
            ((HomeworkContactTeacherActivty) getActivity()).pickfromgallery();
            else {
                ((SubmitHomeworkActivity) getActivity()).pickfromgallery();
            }
            dismiss();
        } else if (id == R.id.ll_file_chooser) {

       if (callmethod==1)
            ((HomeworkContactTeacherActivty) getActivity()).pickfromfile();
       else {
            ((SubmitHomeworkActivity) getActivity()).pickfromfile();
            }
            dismiss();
        }
    }
}
