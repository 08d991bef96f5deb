// Stand-in for EasyImage 1.x's DefaultCallback (pl.aprilapps.easyphotopicker, not served here): the app
// overrides onImagePicked and, where it wants to, onImagePickerError.
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }
}
