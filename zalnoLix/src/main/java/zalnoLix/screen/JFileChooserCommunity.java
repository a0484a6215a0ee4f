package zalnoLix.screen;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * Class method for opening files by extension.
 *
 * <ul>
 * <li>Method to open the JFileChooser in filter mode of files.
 * </ul>
 *
 */
@SuppressWarnings("serial")
public class JFileChooserCommunity extends JFileChooser {

	public File open(String[] extensions) {

		File fileSelected = null;

		// Each extension gets its own filter; setFileFilter makes the last one in the array the
		// selected filter.
		for (String ext : extensions) {

			JFileChooser_FilterFile filterFile = new JFileChooser_FilterFile();
			filterFile.addExtension(ext);
			filterFile.setDescription(ext);
			setFileFilter(filterFile);

		}

		/** Using accessory JFileChooser */
		setAccessory(new JFileChooser_FilterImage(this));
		setName("Open Files");
		setCurrentDirectory(new File("."));

		// A null result means the dialog was cancelled or closed.
		int result = showOpenDialog(this);

		if (result == APPROVE_OPTION)
			fileSelected = getSelectedFile();

		return fileSelected;

	}

}
