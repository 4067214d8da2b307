/*
 * Registers one shared callback on both tasks through the same direct executor and returns the
 * task held by result. The callback also receives an AtomicBoolean that starts false and the
 * holder.
 */
package app.cache;

import java.util.concurrent.atomic.AtomicBoolean;

import l9.h;
import l9.i_2;
import l9.p_2;

public abstract class TaskUtils {
  public static final o4.c_2 directExecutor = new o4.c_2(0);

  // Both tasks feed the same callback, which completes the returned task.
  public static p_2 whenBoth(h a, h b) {
    i7.a_2 holder = new i7.a_2(13);
    i_2 result = new i_2((c0.a_2) holder.m);
    AtomicBoolean completed = new AtomicBoolean(false);
    b8.b_2 callback = new b8.b_2(result, completed, holder, 5);
    
    a.d(directExecutor, callback);
    b.d(directExecutor, callback);
    
    return result.a;
  }
}
