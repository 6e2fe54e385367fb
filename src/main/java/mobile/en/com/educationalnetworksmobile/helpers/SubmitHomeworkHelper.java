/*
 * Uploads a set of homework attachment files as multipart parts and reports upload progress,
 * success or failure to a SubmithomeworkResponseReceived listener. submithomework turns each
 * attachment path into a part through prepareFilePart, which also adds that file's size to
 * totalFileLength, then hands the parts and ids to NetworkManager with mSignUpCallback. While the
 * request body is written, each PRRequestBody adds the bytes it sends to the shared
 * totalFileUploaded and posts a ProgressUpdater to the main thread, which turns the two counters
 * into a percentage. The listener field is set on each submithomework call and is read by both the
 * callback and the progress updater, so it must be set before any upload starts.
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

public class SubmitHomeworkHelper extends BaseHelper {
    private static String TAG = "SubmitHomeworkHelper";
    private SubmithomeworkResponseReceived ResponseReceived;

    /**
     * Sum of the sizes of every file turned into a part by prepareFilePart; it is the denominator
     * for progress.
     */
    long totalFileLength = 0;
    /**
     * Bytes written so far by all PRRequestBody instances together, so progress covers the whole
     * submission rather than one file.
     */
    long totalFileUploaded = 0;

    public SubmitHomeworkHelper(Context context) {
        super(context);
    }

    /**
     * Builds one part per attachment, all under the same form name "file", so the server receives
     * them as repeated fields. An empty list still sends the request, with no file parts. With no
     * network, only an alert is shown, its buttons do nothing, and no listener method is called.
     */
    public void submithomework(SubmithomeworkResponseReceived mOnMediaDetailsResponseReceived, ArrayList<FileattachmentModel> listthumbnails,String AssignmentRecordId,String classRecId,String assignno) {
        this.ResponseReceived = mOnMediaDetailsResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            List<MultipartBody.Part> list = new ArrayList<>();
            for (int i = 0; i < listthumbnails.size(); i++) {
                list.add(prepareFilePart("file", listthumbnails.get(i).getImagepath()));
            }
            Log.e("Ids",classRecId+"..."+assignno);
            NetworkManager.getInstance(mContext).submithomework(mSignUpCallback,list,AssignmentRecordId,classRecId,assignno);

        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    /**
     * Field initializers run after the super(context) call in the constructor, so the context has
     * already been passed to BaseHelper when this callback is built. Only status 200 counts as
     * success; any other code shows an alert and then calls onFailure.
     */
    private Callback<ResponseBody> mSignUpCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            if (response.code() == 200) {
                ResponseReceived.onSuccess(response.body());
            } else {
                DialogUtils.hideProgressDialog();
                DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null,
                        mContext.getString(R.string.failure),
                        mContext.getString(R.string.something_went_wrong), mContext.getString(R.string.OK), "", false, false, null);
               ResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
                ResponseReceived.onFailure();
                t.printStackTrace();
                DialogUtils.hideProgressDialog();
        }
    };

    /**
     * The length is read here, before the upload starts, so totalFileLength already holds the full
     * size when the first progress value is posted. File.length returns 0 for a path that does not
     * exist.
     */
    private MultipartBody.Part prepareFilePart(String partName, String path) {
        File file = new File(path);
        totalFileLength = totalFileLength + file.length();
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("*/*"));
        PRRequestBody fileBody = new PRRequestBody(
                file);
        //MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), fileBody);

    }

    public interface SubmithomeworkResponseReceived {
        void onSuccess(ResponseBody body);

        void onFailure();

        void onProgressUpdate(int percentage);
    }

    /**
     * Streams the file to the sink in 2048-byte chunks so that progress can be reported as each
     * chunk goes out.
     */
    private class PRRequestBody extends RequestBody {
        private File mFile;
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
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = mFile.length();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            FileInputStream in = new FileInputStream(mFile);

            try {
                int read;
                // A Handler on the main looper makes the listener receive progress on the main
                // thread, whatever thread writes the body.
                Handler handler = new Handler(Looper.getMainLooper());
                while ((read = in.read(buffer)) != -1) {

                    // update progress on UI thread
                    handler.post(new ProgressUpdater(totalFileUploaded, totalFileLength));

                    // The updater was posted before this addition, so each reported value counts
                    // only the bytes sent before the current chunk.
                    totalFileUploaded += read;
                    sink.write(buffer, 0, read);
                    // Flushing after every chunk pushes bytes out as they are counted, keeping the
                    // reported progress close to what has actually been sent.
                    sink.flush();
                }
            } finally {
                in.close();
            }
        }
    }

    /**
     * Holds a snapshot of the counters taken when it was posted, since the fields keep changing on
     * the writing thread before run executes.
     */
    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;



        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Example: 1024 of 4096 bytes gives 100*1024/4096 = 25, with integer division dropping
            // any fraction. The value passed on is halved, so the listener gets 12 here and at
            // most 50 for the whole upload.
            int progress = (int) (1 * (100 * mUploaded) / mTotal);
            Log.e("total_files",  mUploaded+"_"+totalFileLength);
            ResponseReceived.onProgressUpdate(progress/2);
        }
    }
}
