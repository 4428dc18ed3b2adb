/*
 * Receives the textureIds value at the tapped thumbnail's index when a gallery item is clicked.
 */
package dp.and.status.dpandstatus.free.app;

public interface TextureSelectionListener
{
    void onTextureSelected(int imageId);
}
