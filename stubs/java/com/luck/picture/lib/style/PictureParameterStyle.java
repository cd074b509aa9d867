// Stand-in for PictureSelector 2.5.x (com.luck.picture.lib): the colours of the picker's title bar and status bar.
package com.luck.picture.lib.style;

public class PictureParameterStyle {

    public boolean isChangeStatusBarFontColor;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureTitleTextColor;
    public int pictureCancelTextColor;
}
