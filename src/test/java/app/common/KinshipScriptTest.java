/*
 * Runs BackgroundWorkRunnable kind 2 to load a kinship script into ScriptEngineHolder's context,
 * then evaluates JavaScript there. The tests check that relationship answers a question, and that
 * a second run keeps the engine and context but defines relationship again.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.camera.core.BackgroundWorkRunnable;

import com.quickjs.QuickJS;
import com.quickjs.j_2;
import com.quickjs.l_2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KinshipScriptTest {

   private static Object ask(String script) {
      return ScriptEngineHolder.context.h(l_2.NULL, script, "question.js");
   }

   @Test
   public void loadedScriptAnswersKinship() {
      new BackgroundWorkRunnable(2).run();
      assertEquals("奶奶", String.valueOf(((List<?>) ask("relationship({text:'爸爸的妈妈'})")).get(0)));
   }

   @Test
   public void secondRunReusesEngineAndContextAndReloads() {
      new BackgroundWorkRunnable(2).run();
      QuickJS engine = ScriptEngineHolder.engine;
      j_2 context = ScriptEngineHolder.context;
      // Removing the global first proves the second run loads the script again rather than reusing
      // the old definition.
      ask("relationship = undefined");
      new BackgroundWorkRunnable(2).run();
      assertSame(engine, ScriptEngineHolder.engine);
      assertSame(context, ScriptEngineHolder.context);
      assertEquals("function", ask("typeof relationship"));
   }
}
