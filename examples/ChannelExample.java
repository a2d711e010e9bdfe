/*
 * Plays the Unity game's part: launches MainActivity, makes each call of the calls file (a method
 * name and, where the method takes one, its argument, one call a line) on GetImplInst(), lets the
 * main looper run, and prints what each call returns. The events that reach the game are printed
 * by the engine stand-in. Run: mvn -q test -Dtest=ChannelExample -Dcalls=FILE
 */
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mole.sdk.MoleSDKApi;
import com.torsano.sdk.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
	@Test
	public void run() throws Exception {
		String calls = System.getProperty("calls", "examples/calls.txt");
		MoleSDKApi game = Robolectric.buildActivity(MainActivity.class).setup().get().GetImplInst();
		for (String line : Files.readAllLines(Paths.get(calls), StandardCharsets.UTF_8)) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			String[] call = line.split("\\s+", 2);
			Object[] args = call.length > 1 ? new Object[]{call[1]} : new Object[0];
			for (Method method : game.getClass().getMethods()) {
				if (method.getName().equals(call[0]) && method.getParameterCount() == args.length) {
					System.out.println("> " + line);
					Object result = method.invoke(game, args);
					shadowOf(Looper.getMainLooper()).idle();
					if (method.getReturnType() != void.class) {
						System.out.println(call[0] + " returned " + result);
					}
				}
			}
		}
	}
}
