/*
 * Shows three string animations one after another in a single Swing window for manual inspection.
 * The constructor builds one frame holding one panel. main then calls each test method in turn,
 * and each one changes that shared panel's layout and the frame's size, adds a newly built
 * AnimationString component and shows the frame. Nothing is removed, so components from earlier
 * tests stay in the panel. Each method catches and prints its own exceptions, so a failure does
 * not stop the later tests.
 */
package testScreen;

import zalnoLix.screen.AnimationString;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class AnimationTest {

	/** Main panel */
	private JPanel jpanel;

	private JFrame frame = new JFrame();

	public AnimationTest() {
		jpanel = new JPanel();

		frame.setLayout(new BorderLayout());
		frame.add(jpanel, BorderLayout.CENTER);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	/**
	 * Main of testing
	 */
	public static void main(String[] args) {
		// Order matters: every call reuses the same frame and panel, so each test overrides the
		// layout and size left by the one before.
		AnimationTest test = new AnimationTest();
		test.animation_createAnimationJGoodies();
		test.animation_createAnimationMarquee();
		test.animation_createAnimationTime();
	}

	/**
	* Test method for {@link zalnoLix.screen.AnimationString#createAnimation(String, int, int, int, String)}.
	*/
	public void animation_createAnimationJGoodies() {

		try {
			System.out.println("createAnimationJGoodies");

			int timeTotal = 3100;
			int numberRepeat = 100;
			int timeAppearance = 190;

			jpanel.setLayout(new BorderLayout());
			frame.setSize(300, 250);

			AnimationString instance = new AnimationString(new Font("Arial", Font.PLAIN, 12));

			instance.createAnimation("glyph", timeTotal, timeAppearance, numberRepeat, "TEST THE TITLE");
			jpanel.add(instance.getAnimation(), BorderLayout.CENTER);

			// centred once it has its size
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	* Test method for {@link zalnoLix.screen.AnimationString#createAnimation(int, int, int, String)}.
	*/
	public void animation_createAnimationMarquee() {

		try {
			System.out.println("createAnimationMarquee");

			// With no layout manager, the BorderLayout.CENTER constraint passed below is ignored,
			// so where the marquee appears depends on the bounds the component sets for itself.
			jpanel.setLayout(null);
			frame.setSize(350, 60);

			int width = 350;
			int heigth = 1;
			int fps = 6;

			AnimationString instance = new AnimationString(new Font("Arial", Font.PLAIN, 12));

			instance.createAnimation(width, heigth, fps, "TEST THE TITLE");
			jpanel.add(instance.getAnimation(), BorderLayout.CENTER);

			frame.setLocationRelativeTo(null);
			frame.setVisible(true);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Test method for {@link zalnoLix.screen.AnimationString#createAnimation()}.
	 */
	public void animation_createAnimationTime() {
		try {
			System.out.println("createAnimationTime");

			jpanel.setLayout(new BorderLayout());
			frame.setSize(350, 260);

			AnimationString instance = new AnimationString(new Font("Arial", Font.PLAIN, 12));

			instance.createAnimation();
			jpanel.add(instance.getAnimation(), BorderLayout.CENTER);

			frame.setLocationRelativeTo(null);
			frame.setVisible(true);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
