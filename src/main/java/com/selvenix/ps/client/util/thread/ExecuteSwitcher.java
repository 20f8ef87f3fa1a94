package com.selvenix.ps.client.util.thread;

/**
 * Tells ThreadUtils.invokeLater whether its call may run; the library's caller hands it in.
 */
public interface ExecuteSwitcher
{
    boolean isOpen ();
}
