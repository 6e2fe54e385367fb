package mobile.en.com.educationalnetworksmobile.adapters;

/**
 * Named by SubmitHomeworkActivity for a field it never fills or reads; no code asks anything of it.
 */
public class FileViewerAdapter {
}
