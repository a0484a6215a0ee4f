package zalnoLix.screen;

import com.jgoodies.animation.Animation;
import com.jgoodies.animation.Animations;
import com.jgoodies.animation.Animator;
import com.jgoodies.animation.animations.BasicTextAnimation;
import com.jgoodies.animation.animations.GlyphAnimation;
import com.jgoodies.animation.components.BasicTextLabel;
import com.jgoodies.animation.components.GlyphLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * Class of animations using the jgoodies library for the creation of label
 * animated.
 * <p>
 * Example of use:
 * <p>
 * AnimationString label = new AnimationString(new Font("Arial",Font.PLAIN,12));
 * <p>
 * label.createAnimation(AnimationString.BASIC,1000,1000,-1,"animation test");
 * <p>
 * this.fundo.add(label.getAnimation());
 * <p>
 *
 * <p>
 * Right create the animation can be created through classes with theading.
 *
 */

public class AnimationString {

	/**
	 * Font of Animation.
	 */
	private Font font;

	/**
	 * Second Timer.
	 */
	private int second;

	/**
	 * Minute Timer.
	 */
	private int minutes;

	/**
	 * Hour Timer.
	 */
	private int hour;

	/**
	 * Total time of the animation.
	 */
	private int timeTotal;

	/**
	 * Total time of a message appears.
	 */
	private int timeAppearance;

	/**
	 * Name of Type Glyph animation (effect): Neon
	 */
	public static final String GLYPH = "glyph";

	/**
	 * Name of type animation (effect): basic label animatable
	 */
	public static final String BASIC = "basic";

	/**
	 * Number of repetitions.
	 */
	private int numberRepeat;

	/**
	 * Component to animate.
	 */
	private Component label;

	/**
	 * Type of animation.
	 */
	private String type;

	/**
	 * Color to the basic type animation.
	 */
	private Color color = Color.BLACK;

	/**
	 * Creates the animation helper with the font of the animated text.
	 */
	public AnimationString(Font font) {
		this.font = font;
	}

	public void setColor(Color c) {
		color = c;
	}

	/**
	 * Method for general creation of animation.
	 *
	 * @param type          - type animation
	 * @param timeTotal     - total time of animation
	 * @param timeAppearanc - message display time
	 * @param numberRepeat  - number of repetitions
	 * @param title         - label animation text
	 * @throws Exception
	 */
	public void createAnimation(String type, int timeTotal, int timeAppearanc, int numberRepeat, String title)
			throws Exception {

		this.timeTotal = timeTotal;
		this.timeAppearance = timeAppearanc;
		this.numberRepeat = numberRepeat;
		this.type = type;

		// A type other than GLYPH or BASIC leaves the label unset, and startJGoodies then passes a
		// null animation on to repeat.
		if (type.equals(AnimationString.GLYPH)) {

			label = new GlyphLabel("", timeTotal, timeAppearanc);
			label.setFont(font);

		} else if (type.equals(AnimationString.BASIC)) {

			label = new BasicTextLabel("");
			label.setFont(font);
		}

		this.startJGoodies(title);
	}

	/**
	 * Returns the animation component.
	 *
	 * @return - component animation.
	 */
	public Component getAnimation() {
		return this.label;
	}

	/**
	 * Scroll method of bottom animation for using JGooDies.
	 *
	 * @throws Exception
	 */
	private void startJGoodies(String title) throws Exception {

		Animation one = null;
		// animation neon type
		if (type.equals(AnimationString.GLYPH)) {

			one = new GlyphAnimation((GlyphLabel) label, timeTotal, timeAppearance, title);

		} else if (type.equals(AnimationString.BASIC)) {

			one = BasicTextAnimation.defaultScale((BasicTextLabel) label, timeTotal, title, color);

		}

		// The example in the class comment passes -1 here as the repeat count.
		Animation animeRepeat = Animations.repeat(numberRepeat, one);

		// 35 is the animator frame rate in frames per second.
		new Animator(animeRepeat, 35).start();

	}

	/**
	 * Event animation of a scrolling greeting. Example: "Good Morning: title",
	 * with rolling.
	 *
	 * @param width  - width of panel
	 * @param heigth - height of panel
	 * @param fps    - number of frames per second
	 * @param title  - text shown after the greeting
	 * @throws Exception
	 */
	public void createAnimation(final int width, final int heigth, final int fps, final String title) throws Exception {

		final Calendar cale = GregorianCalendar.getInstance();

		final Locale brazil = new Locale("pt", "BR");

		final SimpleDateFormat df = new SimpleDateFormat("EEEE, dd/MMMM/yyyy", brazil);
		final SimpleDateFormat hf = new SimpleDateFormat("k");

		final JLabel lbAnimation = new JLabel();
		label = lbAnimation;
		lbAnimation.setFont(font);

		new Thread() {

			@Override
			public void run() {

				String text = "";
				int xpos = width;

				// The thread never ends and has no stop flag; each call to this method starts one
				// more thread that keeps running until the JVM exits.
				while (true) {
					// the clock is read again on every pass, so the date and greeting follow it
					cale.setTimeInMillis(System.currentTimeMillis());
					// hour of the day decides the greeting
					if (Integer.parseInt(hf.format(cale.getTime())) == 24
							|| Integer.parseInt(hf.format(cale.getTime())) < 12) {

						text = df.format(cale.getTime()) + " - Good Morning" + ": " + title;

					} else

					// hour of the day decides the greeting
					if (Integer.parseInt(hf.format(cale.getTime())) >= 12
							&& Integer.parseInt(hf.format(cale.getTime())) < 18) {

						text = df.format(cale.getTime()) + " - Good Afternoon" + ": " + title;

					} else

					// hour of the day decides the greeting
					if (Integer.parseInt(hf.format(cale.getTime())) >= 18
							&& Integer.parseInt(hf.format(cale.getTime())) <= 23) {

						text = df.format(cale.getTime()) + " - Good Evening" + ": " + title;

					}

					// Text and bounds are set from this plain thread, not from the Swing event
					// thread.
					lbAnimation.setText(text);
					// The fps value is the number of pixels moved per 10 ms tick, not a frame
					// rate; with fps 2 the text moves about 200 pixels per second.
					xpos -= fps;

					// The label is placed with setBounds, so it only moves if its container has no
					// layout manager.
					lbAnimation.setBounds(xpos, heigth, 500, 20);

					// When the text reaches the left edge, it stays for 4 seconds, blinks twice,
					// then jumps back to the right edge at x = width.
					if (xpos <= 5) {

						try {

							Thread.sleep(4000);
							lbAnimation.setText("");
							Thread.sleep(150);
							lbAnimation.setText(text);
							Thread.sleep(150);
							lbAnimation.setText("");
							Thread.sleep(150);
							lbAnimation.setText(text);
							Thread.sleep(100);

						} catch (InterruptedException ex) {

						}
						xpos = width;
						lbAnimation.setBounds(xpos, heigth, 500, 20);
					}

					try {

						Thread.sleep(10);

					} catch (InterruptedException ex) {
						// exception ignored
					}
				}

			}

		}.start();

	}

	/**
	 * Event animation type stop watch.
	 *
	 * @throws Exception
	 */
	public void createAnimation() throws Exception {

		// The "00" pattern pads each field to two digits, so 5 shows as "05".
		final NumberFormat nf = new DecimalFormat("00");
		final JLabel labelTime = new JLabel();
		label = labelTime;
		labelTime.setFont(font);

		Timer times = new Timer(1000, new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Each tick of the one-second Swing timer adds one second; at 60 the seconds roll
				// over into minutes, and at 60 minutes into hours.
				if (second < 60) {

					second++;
					labelTime.setText(nf.format(hour) + ":" + nf.format(minutes) + ":" + nf.format(second));

				}

				if (second == 60) {

					minutes++;
					second = 0;
					labelTime.setText(nf.format(hour) + ":" + nf.format(minutes) + ":" + nf.format(second));

				}

				if (minutes == 60) {

					hour++;
					minutes = 0;
					labelTime.setText(nf.format(hour) + ":" + nf.format(minutes) + ":" + nf.format(second));

				}

				// Hours wrap at 60 rather than 24, so the display runs up to 59:59:59 before
				// resetting, and the label is not refreshed on that reset tick.
				if (hour == 60) {
					hour = 0;
					minutes = 0;
					second = 0;

				}

			}

		});

		times.start();

	}

}
