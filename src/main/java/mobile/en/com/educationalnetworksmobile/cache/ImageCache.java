/*
 * Keeps one shared map from an image URL to its ImageParams. The single instance is created on
 * first use in getImageCache, and callers look details up or store them by URL.
 */
package mobile.en.com.educationalnetworksmobile.cache;

import java.util.HashMap;

public class ImageCache {

    /**
     * volatile ensures that a thread which sees the instance as non-null outside the lock also
     * sees its map already built.
     */
    private static volatile ImageCache imageCache;
    private HashMap<String,ImageParams> imageDetailsCache;

    private ImageCache(){
        instantiateDetailsCache();
    }

    public static ImageCache getImageCache(){
        if(imageCache == null){
            synchronized (ImageCache.class){
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                if(imageCache == null){
                    imageCache = new ImageCache();
                }
            }
        }
        return imageCache;
    }

    private void instantiateDetailsCache(){
        imageDetailsCache = new HashMap<>();
    }

    public ImageParams getImageDetailsFromCache(String url){
        return imageDetailsCache.get(url);
    }

    public void addImageDetailsToCache(String url, ImageParams image){
        // A second put for the same URL replaces the earlier ImageParams.
        imageDetailsCache.put(url,image);
    }
}
