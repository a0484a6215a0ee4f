package zalnoLix.screen;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Accessory of {@link JFileChooserCommunity}: preview of the selected image.
 */
@SuppressWarnings("serial")
public class JFileChooser_FilterImage extends JComponent implements PropertyChangeListener {

	private static final int SIZE = 150;

	private ImageIcon thumbnail;

	public JFileChooser_FilterImage(JFileChooser chooser) {

		setPreferredSize(new Dimension(SIZE, SIZE));
		chooser.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY, this);

	}

	/**
	 * Loads the selected file as an image scaled to the preview; another file
	 * clears it.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		File file = (File) evt.getNewValue();
		thumbnail = null;

		if (file != null && file.isFile()) {

			ImageIcon icon = new ImageIcon(file.getPath());

			if (icon.getIconWidth() > 0) {
				// the longer side fits the preview, the other keeps the proportion
				boolean wide = icon.getIconWidth() > icon.getIconHeight();
				thumbnail = new ImageIcon(icon.getImage().getScaledInstance(wide ? SIZE : -1, wide ? -1 : SIZE,
						Image.SCALE_DEFAULT));
			}

		}

		repaint();

	}

	@Override
	protected void paintComponent(Graphics g) {

		if (thumbnail != null) {
			thumbnail.paintIcon(this, g, (getWidth() - thumbnail.getIconWidth()) / 2,
					(getHeight() - thumbnail.getIconHeight()) / 2);
		}

	}

}
