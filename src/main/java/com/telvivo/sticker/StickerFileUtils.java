/*
 * Resolves files under the app's private files directory, creating the target directory first.
 * getFile asks createDir for the directory at files dir + path + name, then names a file inside
 * it. verifyStickerFile uses that to look up a sticker under /stickers/ and calls the listener if
 * the file is absent.
 */
package com.telvivo.sticker;

import android.content.Context;

import java.io.File;

public class StickerFileUtils {

	private static final String  TAG=StickerFileUtils.class.getSimpleName();
    public StickerFileUtils()
    {
    	
    }
    
    /**
     * The strings are joined directly, so path needs its own slashes. mkdir creates only the last
     * level and its result is ignored, so a missing parent leaves the returned directory absent.
     * Returns null when context is null or no files path is found.
     */
    public static File createDir(Context context, String name, String path)
    {
    	File dir = null;
    	
    	// Create / find directory
    	if (context != null) {
    		File fileDir = context.getFilesDir();

    		// Fallback when getFilesDir gives null: the path is built as the package's dataDir +
    		// "/files".
    		if (fileDir == null) {
    			String filesDirPath = getFilesDirPath(context);
    			if (filesDirPath!= null) {
    				dir = new File(filesDirPath + path + name);
    				dir.mkdir();
    			}
    		}
    		else {
    	        dir = new File(fileDir.getAbsolutePath() + path +name);
    	        dir.mkdir();
    		}
    	}
    	
    	return dir;
    }
    
    /**
     * Create (if needed) the directory and get the file inside it.
     * @param fileName - file name
     * @param context - context
     * @param name - directory name
     * @param path - path name
     * @return File
     */
    public static File getFile(String fileName, Context context, String name, String path) {
    	
    	File result = null;
    	if (context != null) {
    		File dir = createDir(context, name, path);
    		if (dir != null) {
    			result = new File(dir,fileName);
    		}
    	}
    	return result;
    }
    
    public static String getFilesDirPath(Context context) {

    	String path = null;
    	try {
    		// On any exception path stays null, and createDir then returns null.
    		path = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir + "/files";
    	} 
    	catch (Exception e) {
    	}
    	return path;
    }
    
    public static String getFileName(String path) {
    	// For "/a/b/c.png" this returns "c.png". A path with no slash is returned whole, since
    	// lastIndexOf gives -1.
    	return path.substring(path.lastIndexOf('/')+1, path.length());
    }
    
    public static void verifyStickerFile( Context context, String path, MissingFileListener verificationResultListener) {
    	// Only the last segment of path is kept, so the lookup is always filesDir + "/stickers/" +
    	// that name, whatever folders the given path had.
    	File file = StickerFileUtils.getFile(StickerFileUtils.getFileName(path), context, "", "/stickers/");
        if (file == null || !file.exists()) {
        	
        	// Called for both a null and a missing file. The listener must be non-null whenever
        	// this point can be reached.
        	verificationResultListener.onMissing();
        }
    }
}
