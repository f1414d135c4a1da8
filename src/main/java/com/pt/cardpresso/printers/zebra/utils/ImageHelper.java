/*
 * Loads an icon, preferring a classpath resource at the given path and falling back to reading
 * that path as a file.
 */
package com.pt.cardpresso.printers.zebra.utils;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageHelper {
    public static ImageIcon loadIcon(String _path) {
        ImageIcon imageIcon = new ImageIcon(_path);
        URL imgUrl = ImageHelper.class.getClassLoader().getResource(_path);
        return (imgUrl != null) ? new ImageIcon(imgUrl) : imageIcon;
    }
}
