package com.calnolin.app.entity;

/**
 * A tile of the post editor's image grid: a chosen image with its upload state, or the add button.
 */
public class ImageItem {

    private boolean addButton;
    /**
     * Local path of the chosen image, or the address of an image the post already has.
     */
    private String imagePath;
    /**
     * Address of the uploaded image.
     */
    private String imageUrl;
    private boolean uploading;
    private boolean uploaded;
    private String uploadError;

    /**
     * The add button.
     */
    public ImageItem() {
        this.addButton = true;
    }

    public ImageItem(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isAddButton() {
        return addButton;
    }

    public boolean isImage() {
        return !addButton;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setUploadError(String uploadError) {
        this.uploadError = uploadError;
    }
}
