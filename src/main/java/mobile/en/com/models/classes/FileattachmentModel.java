/*
 * Holds metadata for one attachment: its title, path, type, size and original file name. All of
 * these are set in the constructor, and only the original file name can be changed afterwards.
 */
package mobile.en.com.models.classes;

public class FileattachmentModel {
    private String title ;
    private String orignal_filename;
    private String Imagepath ;
    private String FileType ;
    private int  FileSize;

    /**
     * Arguments come in the order title, path, type, size, then original file name. This differs
     * from the field order, so callers must pass the name last.
     */
    public FileattachmentModel(String title, String imagepath, String type, int fileSize ,String orignalfilename) {
        this.title = title;
        this.orignal_filename = orignalfilename;
        Imagepath = imagepath;
        FileType = type ;
        FileSize = fileSize ;
    }

    public String getTitle() {
        return title;
    }

    public String getImagepath() {
        return Imagepath;
    }

    public String getFileType() {
        return FileType;
    }

    public int getFileSize() {
        return FileSize;
    }

    public String getOrignal_filename() {
        return orignal_filename;
    }

    public void setOrignal_filename(String orignal_filename) {
        this.orignal_filename = orignal_filename;
    }
}
