/*
 * Shares one log4j logger, named after this package, and two flags.
 */
package com.selvenix.ps.client.log;

import org.apache.log4j.Logger;

public interface ILogger {
    Logger logger = Logger.getLogger(ILogger.class
            .getPackage().getName());
    boolean debug = false;
    boolean trace = true;
}
