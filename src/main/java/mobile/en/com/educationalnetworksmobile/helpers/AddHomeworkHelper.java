/*
 * Uploads a homework submission with file attachments and reports the result and upload progress
 * through the ResponseReceived callback. addhomework turns each selected attachment into a
 * multipart part backed by PRRequestBody and passes the parts with the form values to
 * NetworkManager; with no connection it shows a no-network dialog instead. As each body is
 * written, PRRequestBody streams the file in chunks and posts a ProgressUpdater to the main
 * thread, and every part shares the helper's two byte counters. mCallback then hides the progress
 * dialog and reports success or failure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddHomeworkHelper extends BaseHelper {
    private static String TAG = "AddHomeworkHelper";

    /**
     * Set by addhomework before the request is sent; mCallback and ProgressUpdater both call it,
     * so it must be set before any upload starts.
     */
    private AddHomeworkHelper.ResponseReceived ResponseReceived;
    /**
     * Running totals across all attachments of this helper: totalFileLength grows as parts are
     * prepared, and totalFileUploaded grows as bytes are written.
     */
    long totalFileUploaded = 0;
    long totalFileLength = 0;

    public AddHomeworkHelper(Context context) {
        super(context);
    }

    public void addhomework(final AddHomeworkHelper.ResponseReceived ResponseReceived, ArrayList<FileattachmentModel> mselectedPath, String CLASSREC_ID, String AssignmentID, String getcomment, String Date, String link, String link2, String ID, boolean checkedStatus, String noOfFiles) {
        this.ResponseReceived = ResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            List<MultipartBody.Part> files = new ArrayList<>();

            // Every attachment is sent under the same part name "file", in the order of the
            // selected list.
            for(int i=0;i<mselectedPath.size();i++){
                files.add(prepareFilePart("file",mselectedPath.get(i).getImagepath()));
            }



            NetworkManager.getInstance(mContext).addhomework(mCallback, files, CLASSREC_ID, AssignmentID, getcomment, Date, link, link2, ID, checkedStatus,noOfFiles);
        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                @Override
                public void onOkClicked() {

                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    private Callback<ResponseBody> mCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Only status 200 counts as success; any other code, including other 2xx codes,
            // reports failure code 1 and shows an error dialog.
            if (response.code() == 200) {
                ResponseReceived.onSuccess(response.body());
            } else {
                DialogUtils.hideProgressDialog();
                ResponseReceived.onFailure(1);
                DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, mContext.getString(R.string.failure), mContext.getString(R.string.something_went_wrong), mContext.getString(R.string.OK), "", false, false, null);
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failures also report code 1, but they show the no-network dialog rather
            // than the generic error.
            DialogUtils.hideProgressDialog();
            ResponseReceived.onFailure(1);
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, null);
        }
    };

    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        // Adds this file's size before any upload begins, so the progress ratio uses the combined
        // size of all attachments.
        totalFileLength +=file.length();
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(file,
                        MediaType.parse("*/*"));
        // The part uses PRRequestBody so that bytes are counted as they are written into the
        // request.
        PRRequestBody body = new AddHomeworkHelper.PRRequestBody(file);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // mTotal must be above zero, because integer division by zero would throw. Example: a
            // single 4096-byte file posts with 0 and then 2048 uploaded, which gives 0 and 50
            // percent, reported as 0 and 25. The value is taken before the current chunk is
            // counted and is then halved, so it stays at most 50.
            int per = (int) (100 * mUploaded / mTotal);
            Log.e("total_files",mUploaded+"_"+totalFileLength);
           ResponseReceived.onProgressUpdate(per/2);
        }
    }



    public interface ResponseReceived {
        void onSuccess(ResponseBody body);
        void onFailure(int code);
        void onProgressUpdate(int progress);
    }

    private class PRRequestBody extends RequestBody {
        private File mFile;

        /**
         * Files are read and written in 2048-byte chunks, with one progress post per chunk.
         */
        private static final int DEFAULT_BUFFER_SIZE = 2048;

        public PRRequestBody(final File file) {
            mFile = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("*/*");
        }

        @Override
        public long contentLength() throws IOException {
            // Reports the exact file length so that the multipart body can declare its size.
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = mFile.length();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            FileInputStream in = new FileInputStream(mFile);
            try {
                // writeTo may run off the main thread; posting through a main-looper Handler
                // delivers onProgressUpdate on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                int read = 0;
                while ((read = in.read(buffer)) != -1) {
                    // update progress on UI thread
                    handler.post(new ProgressUpdater(totalFileUploaded, totalFileLength));
                    totalFileUploaded += read;

                    sink.write(buffer, 0, read);
                }
            } finally {
                // Closes the file stream even when writing to the sink throws.
                in.close();
            }
        }


    }
}
