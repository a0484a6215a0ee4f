/*
 * Places an icon in the desktop system tray with a popup menu whose one item asks the user to
 * confirm before ending the JVM. setTrayIcon is the only public entry point and keeps all state in
 * static fields. It creates the instance under a class lock, then, only when the platform supports
 * a tray, loads the image from the classpath, builds the popup and adds the icon. If adding the
 * icon fails with AWTException, the trace is printed and no icon appears.
 */
package principal;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class TrayIconManager {

	private static TrayIconManager trayIconManager;
	private static TrayIcon        trayIcon;
	private static Image           icon;
	private static SystemTray      systemTray;

	private static TrayIconActionListener trayIconActionListener;

	private static PopupMenu     popup;
	private static final MenuItem           menuSair =new MenuItem();

	private TrayIconManager()
	{

	}

	public static void setTrayIcon()
	{
		// Only the lazy creation of the single instance runs under the class lock; everything
		// after it runs unlocked.
		synchronized (TrayIconManager.class)
		{
			if (trayIconManager == null)
				trayIconManager = new TrayIconManager();
		}

		// Without tray support nothing more happens, and the icon, popup and tray fields stay
		// null.
		if (SystemTray.isSupported())
		{
			systemTray = SystemTray.getSystemTray();
                        
                        icon=Toolkit.getDefaultToolkit().getImage(TrayIconManager.class.getResource("/icones/logoBDS.png"));
			popup = new PopupMenu();
			trayIcon = new TrayIcon(icon, "Acme Impressão / Versão 2015.10.08", popup);

			// Scales the loaded image to whatever size the tray slot has.
			trayIcon.setImageAutoSize(true);
			trayIcon.addActionListener(trayIconActionListener);
			menuSair.setLabel("Acme Soft - Encerrar Aplicativo");
			// This is the only listener put on the menu; choosing the item opens the confirmation
			// dialog below.
			menuSair.addActionListener(new ExitApplication());
			popup.add(menuSair);
			try
			{
				systemTray.add(trayIcon);
			}
			catch (AWTException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	private class TrayIconActionListener implements ActionListener
	{

		TrayIconActionListener()
		{

		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
		}
	}

	private static class ShowTipOfTheDay implements ActionListener
	{

		ShowTipOfTheDay()
		{

		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
		}

	}

	private static class ShowAboutDialog implements ActionListener
	{

		ShowAboutDialog()
		{

		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
                        System.exit(0);
		}

	}

	private static class ExitApplication implements ActionListener
	{

		ExitApplication()
		{

		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			
                    Object[] options = {" Confirmar ", " Cancelar"};
            // showOptionDialog returns the index of the pressed button, so 0 is " Confirmar ".
            // Cancelar (1) or closing the dialog (-1) returns without exiting.
            if(JOptionPane.showOptionDialog(null, "Este aplicativo é importante para que você possa efetuar impressão através dos Sistemas Acme. \n\n" +
                "Tem certeza que deseja encerrar o Sistema?\n\n", 
                "Confirmação - Acme Soft - Aplicativo para impressão",
                             JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,null,options,options[0])!=0){
            
            return;
            
                    }
                    
                    System.exit(0);
		}
	}

}
