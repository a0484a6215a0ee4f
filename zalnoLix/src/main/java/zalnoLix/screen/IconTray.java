package zalnoLix.screen;

import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * Class methods for screens of icons tray.
 *
 */
public class IconTray {

	/**
	 * Frame title.
	 */
	String titleExit;

	/**
	 * JOption message the closing frame.
	 */
	String messageJOptionExit;

	/**
	 * Text tooltip frame shown when touchscreen icon.
	 */
	String toolTipText;

	/**
	 * Constructor parameterized.
	 *
	 * @param screen              - frame shown when the tray icon is activated
	 * @param pathIcone           - icon path
	 * @param titleMenuExit       - title menu exit
	 * @param toolTipTextMenuExit - tooltip message exit
	 * @throws Exception
	 */
	public IconTray(final JFrame screen, String pathIcone, String titleMenuExit, String toolTipTextMenuExit)
			throws Exception {

		ActionListener exitListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Choosing the exit menu item ends the whole JVM, not just this frame.
				System.exit(0);

			}

		};

		Image image = Toolkit.getDefaultToolkit().getImage(pathIcone);
		PopupMenu popup = new PopupMenu();
		MenuItem defaultItem = new MenuItem(titleMenuExit);

		defaultItem.addActionListener(exitListener);
		popup.add(defaultItem);

		final TrayIcon tray = new TrayIcon(image, toolTipTextMenuExit, popup);
		tray.setImageAutoSize(true);

		tray.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Activating the tray icon (usually a double-click) shows the frame again.
				screen.setVisible(true);

			}
		});

		// getSystemTray throws when the platform has no tray support; the exception is passed on
		// to the caller.
		SystemTray st = SystemTray.getSystemTray();
		st.add(tray);

	}

}
