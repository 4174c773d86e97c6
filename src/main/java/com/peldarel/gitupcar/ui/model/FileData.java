/*
 * Holds one file's display data and tells data binding when its URL, thumbnail path, resolution or
 * selection changes. The file list parser fills the name, camera path, URL, size and photo flag.
 * Setters without notifyPropertyChanged, such as setFileName, setFileSize or setPhoto, do not
 * refresh a row that is already bound; the change shows only after the row is bound again.
 */
package com.peldarel.gitupcar.ui.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.peldarel.survey3.BR;

import java.io.Serializable;

/**
 * One file in a camera or local album. The item bindings follow thumbPath, selected, url and
 * resolution through their BR ids. Equality is identity, as the lists look up shared objects.
 */
public class FileData extends BaseObservable implements Serializable {
    /**
     * All these fields are written when the object is serialized. BaseObservable is not
     * Serializable, so its state, including any registered callbacks, is left out, and a copy read
     * back has no listeners until it is bound again.
     */
    private String fileName;
    /**
     * Holds the size as text that Formatter.formatFileSize already produced from the byte count,
     * so it is for display only and can't be used for arithmetic or sorting by size.
     */
    private String fileSize;
    private String url;
    private String thumbPath;
    private String fullPathInCamera;
    private String resolution;
    private String uriString;
    /**
     * The list parser sets this from whether the name ends in ".JPG".
     */
    private boolean photo;
    private boolean selected;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    @Bindable
    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
        notifyPropertyChanged(BR.thumbPath);
    }

    public String getFullPathInCamera() {
        return fullPathInCamera;
    }

    public void setFullPathInCamera(String fullPathInCamera) {
        this.fullPathInCamera = fullPathInCamera;
    }

    @Bindable
    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
        notifyPropertyChanged(BR.resolution);
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    public boolean isPhoto() {
        return photo;
    }

    public void setPhoto(boolean photo) {
        this.photo = photo;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
