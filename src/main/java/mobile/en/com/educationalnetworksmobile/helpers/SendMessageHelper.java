/*
 * Sends a message with optional file attachments, either as a teacher message or a plain one, and
 * reports the server's reply and upload progress to a listener. sendhomeworkmessage stores the
 * listener. It wraps each attachment path in a multipart part through prepareFilePart and hands
 * the parts to NetworkManager with the shared callback. Each part's body is a PRRequestBody, which
 * streams its file in 2048-byte chunks and posts a ProgressUpdater to the main thread for each
 * chunk. The byte counters totalFileLength and totalFileUploaded live on the helper, so progress
 * is measured against the sum of all attached files.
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

public class SendMessageHelper extends BaseHelper {

    private static final String TAG = "SendMessageHelper";

    private OnSendMessageResponseReceived mSendMessageResponseReceived;
    /**
     * Sum of the sizes of the files prepared by this helper. prepareFilePart adds to it, and
     * ProgressUpdater divides by it.
     */
    long totalFileLength = 0;

    public SendMessageHelper(Context context) {
        super(context);
    }


    /**
     * Without a connection nothing is sent and the listener gets no call. FROM picks the endpoint:
     * "TEACHERS" in any letter case sends recepiant, user and data, and any other value sends only
     * recepiant and data.
     */
    public void sendhomeworkmessage(OnSendMessageResponseReceived sendMessageResponseReceived, String recepiant, String data, List<FileattachmentModel> path, String user, String FROM) {

        mSendMessageResponseReceived = sendMessageResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            // With attachments no dialog is shown, and progress is reported through
            // onProgressUpdate instead.
            if (path.isEmpty()) {
                // No attachments, display progress dialog
                DialogUtils.displayProgressDialog(mContext);
            }

            // All parts are built before the request starts, so totalFileLength already holds the
            // size of every attachment when the first chunk is written. An empty list sends zero
            // parts.
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < path.size(); i++) {
                parts.add(prepareFilePart("file", path.get(i).getImagepath()));
            }

            if(FROM.equalsIgnoreCase("TEACHERS")){
                NetworkManager.getInstance(mContext).sendmessageTeacher(mSubmitHomeworkListCallback, parts, recepiant, user,data);

            }else {
                NetworkManager.getInstance(mContext).sendmessage(mSubmitHomeworkListCallback, parts, recepiant, data);

            }
        }
    }

    /**
     * The listener gets the reply text for a 200 reply with a body, and onFailure for any other
     * reply.
     */
    private Callback<ResponseBody> mSubmitHomeworkListCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            // A null response makes no listener call at all.
            if (response != null) {
                if (response.code() == 200 && response.body() != null) {
                    String message;
                    try {
                        // string() reads and consumes the whole body. A read error is reported as
                        // onFailure, and the success call is then skipped.
                        message = response.body().string();
                    } catch (IOException e) {
                        mSendMessageResponseReceived.onFailure();
                        return;
                    }
                    mSendMessageResponseReceived.onSendMessageResponseReceived(message);
                    Log.d(TAG, "onResponse: " + response.code());
                } else {
                    mSendMessageResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mSendMessageResponseReceived.onFailure();
        }
    };


    /**
     * Adds the file's size to totalFileLength and wraps the file in a PRRequestBody so that
     * writing it reports progress. The form field is partName and the filename is the file's own
     * name. For a path with no file, File.length() is 0, so the total does not grow.
     */
    private MultipartBody.Part prepareFilePart(String partName, String imagepath) {
        File file = new File(imagepath);
        totalFileLength+=file.length();

        // create RequestBody instance from mimetype
        RequestBody requestFile =
                RequestBody.create(file, MediaType.parse("*/*"));
        PRRequestBody fileBody = new PRRequestBody(file);


        // MultipartBody.Part is used to send also the actual filename
        return MultipartBody.Part.createFormData(partName, file.getName(), fileBody);

    }


    // Reports send result and upload progress
    public interface OnSendMessageResponseReceived {
        void onSendMessageResponseReceived(String message);

        /**
         * Receives the value worked out by ProgressUpdater, on the main thread.
         */
        void onProgressUpdate(int percentage);

        void onFailure();
    }

    /**
     * Bytes written so far by all PRRequestBody instances of this helper. Each ProgressUpdater
     * gets a snapshot of it through its constructor.
     */
    long totalFileUploaded=0;

    /**
     * Holds the counter values from the moment of posting, so the number delivered on the main
     * thread does not change while the runnable waits in the queue.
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
            try {
                // Percent of bytes sent, halved. For example, 1000 of 4000 bytes gives
                // 1000*100/4000 = 25, then 12. A total of 0 throws ArithmeticException, which the
                // catch below absorbs, so no update is sent.
                int progressPercentage = (int)((mUploaded)*100 / mTotal)/2;
                mSendMessageResponseReceived.onProgressUpdate(progressPercentage);
                Log.e("total_files",mUploaded+"_"+totalFileLength);
            } catch ( Exception e )
            {
                e.printStackTrace();
            }
        }
    }

    private class PRRequestBody extends RequestBody
    {
        private static final int DEFAULT_BUFFER_SIZE = 2048;

        private File mFile;

        public PRRequestBody( final File file)
        {
            mFile = file;
        }

        @Override
        public MediaType contentType()
        {
            return MediaType.parse("*/*");
        }

        @Override
        public long contentLength() throws IOException {
            // Reporting the real length lets the multipart body work out its own length.
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException
        {
            long fileLength = mFile.length();
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
            FileInputStream in = new FileInputStream(mFile);
            try
            {
                int read;
                // Posting to the main looper makes the listener run on the UI thread, whatever
                // thread writeTo runs on.
                Handler handler = new Handler(Looper.getMainLooper());
                while ((read = in.read(buffer)) != -1)
                {
                    // The post comes before the chunk is counted, so each update covers only the
                    // bytes sent before this chunk, and the last update stays below the full
                    // amount.
                    handler.post( new SendMessageHelper.ProgressUpdater(totalFileUploaded, totalFileLength));

                    totalFileUploaded += read;
                    sink.write(buffer, 0, read);
                }
            } finally
            {
                // Closing in finally releases the file even when writing to the sink throws.
                in.close();
            }
        }
    }
}
