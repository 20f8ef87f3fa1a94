package com.selvenix.ps.client.util;

import com.selvenix.ps.client.log.ILogger;

/**
 * Common type of the helper classes; hands them the shared logger.
 */
public interface Utils extends ILogger {
}
