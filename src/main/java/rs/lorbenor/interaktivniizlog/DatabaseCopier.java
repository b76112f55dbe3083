/*
 * Copies the bundled "default.realm" asset and every asset named in the "filelist" asset into the
 * app's files directory on a background thread. It then posts a RefreshRunnable to the UI thread
 * so the main menu is built from the copied data. IOExceptions are swallowed or printed, so one
 * failed copy does not stop the steps after it.
 */
package rs.lorbenor.interaktivniizlog;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.List;

final class DatabaseCopier implements Runnable {
	final MainActivity activity;
	
	DatabaseCopier(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	public final void run() {
		FileOutputStream output = null;
		InputStream input = null;
		try {
		    input = activity.getAssets().open("default.realm");
		    // This is the same path MainActivity.onCreate checks, so once the copy exists, later
		    // launches build the menu directly.
		    File newFile = new File(activity.getFilesDir() + "/", "default.realm");
		    output = new FileOutputStream(newFile);
		    MainActivity.copyStream(input, output);
		} catch(IOException ioe) {
		    // a failed copy is ignored; the listed assets are still copied
		} finally {
		    if (input != null){
		        try {
		            input.close();
		        } catch (IOException e) {}
		    }
		    if (output != null) {
		        try {
		            output.close();
		        } catch (IOException e) {}
		    }
		}
		
		String folderName = "/";
		AssetManager mg = activity.getAssets();
		List<String> languages = activity.readFileList();
		for (String fileName : languages) {
			try {
				String outputfilename = activity.getFilesDir()+folderName+fileName;
				File outfile = new File (outputfilename);
				// Listed names may contain subfolders, so the parent directories must exist before
				// the output stream opens.
				outfile.getParentFile().mkdirs();
		    	AssetFileDescriptor afd = mg.openFd(fileName);
		    	// Both channels are closed when the transfer fails as well.
		    	try (FileChannel src = afd.createInputStream().getChannel();
		    	     FileChannel dst = new FileOutputStream(outputfilename).getChannel()) {
		    	  // The asset descriptor can point into a larger containing file, so only the
		    	  // region given by its start offset and length is transferred.
		    	  src.transferTo(afd.getStartOffset(), afd.getLength(), dst);
		    	} catch (IOException e) {
		    	  System.out.println("I/O Error: " + e.getMessage());
		    	}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		activity.runOnUiThread(new RefreshRunnable(this));
	}

}
