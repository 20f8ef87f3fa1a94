/*
 * Runs a named method on a target object by reflection on a newly started thread, so the caller
 * returns at once. Each overload builds an anonymous Thread whose run method makes the call and,
 * on any exception, logs the target class, method name and arguments instead of rethrowing. Calls
 * made one after another get separate threads with no ordering between them.
 */
package com.selvenix.ps.client.util.thread;

import com.selvenix.ps.client.util.ArrayUtils;
import com.selvenix.ps.client.util.ReflectUtils;
import com.selvenix.ps.client.util.Utils;

public class ThreadUtils implements Utils
{
    public static void invokeLater (final ExecuteSwitcher open, final int idleTime, 
            final Object o, final String method, final Object... params)
    {
        Thread invoker = new Thread ()
        {
            public void run ()
            {
                try
                {
                    // The switcher is checked once, inside the new thread, so its state at run
                    // time decides; when it is closed the call is skipped but the sleep still
                    // happens.
                    if (open.isOpen ())
                        ReflectUtils.invoke (o, method, params);
                    // The pause comes after the call, so it only delays the end of this thread.
                    sleep (idleTime);
                }
                catch (Exception e)
                {
                    logger.info ("Invoke error [" + o.getClass ().getName () + "." + method + ": " + ArrayUtils.toString (params) + "]");
                }
            }
        };
        invoker.start ();
    }

    public static void invokeLater (final Object o, final String method, final Object... params)
    {
        Thread invoker = new Thread ()
        {
            public void run ()
            {
                try
                {
                    ReflectUtils.invoke (o, method, params);
                }
                catch (Exception e)
                {
                    logger.info ("Invoke error [" + o.getClass ().getName () + "." + method + ": " + ArrayUtils.toString (params) + "]");
                }
            }
        };
        invoker.start ();
    }

    public static void invokeLater (final Object o, final String method, final Object[] params, final Class[] param_types)
    {
        Thread invoker = new Thread ()
        {
            public void run ()
            {
                try
                {
                    ReflectUtils.invoke (o, method, params, param_types);
                }
                catch (Exception e)
                {
                    logger.info ("Invoke error [" + o.getClass ().getName () + "." + method + ": " + ArrayUtils.toString (params) + "]");
                }
            }
        };
        invoker.start ();
    }
}
