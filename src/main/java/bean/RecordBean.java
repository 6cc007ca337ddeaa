package bean;

/**
 * One exported APK: the package it came from and the exported file.
 */
public class RecordBean {
    public String packageName;
    public String exportFilePath;

    public RecordBean(String packageName, String exportFilePath) {
        this.packageName = packageName;
        this.exportFilePath = exportFilePath;
    }
}
