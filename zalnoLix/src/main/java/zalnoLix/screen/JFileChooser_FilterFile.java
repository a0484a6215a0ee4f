/*
 * Accepts every directory and any file whose lowercased name ends with an added extension, so
 * folders stay browsable; with no extension added, only directories pass.
 */
package zalnoLix.screen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * File filter of {@link JFileChooserCommunity}: directories and files ending in
 * an added extension pass.
 */
public class JFileChooser_FilterFile extends FileFilter {

	private List<String> extensions = new ArrayList<String>();

	private String description;

	public void addExtension(String extension) {

		// Kept lowercased, so accept matches regardless of case: an extension added as .PNG
		// matches photo.png.
		extensions.add(extension.toLowerCase());

	}

	public void setDescription(String description) {

		this.description = description;

	}

	@Override
	public String getDescription() {

		return description;

	}

	@Override
	public boolean accept(File file) {

		if (file.isDirectory()) {
			return true;
		}

		for (String ext : extensions) {

			if (file.getName().toLowerCase().endsWith(ext)) {
				return true;
			}

		}

		return false;

	}

}
