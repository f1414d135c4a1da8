package com.pt.cardpresso.printers.zebra.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ErrorHandler {
    /*
        Wrapper class that process all error messages thrown by the app
     */

    public static void handleExceptionMessageWarnings(Logger _logger, Exception _exception){
        // Only the message is logged, never the stack trace; a null message appears as "null".
        _logger.log(Level.SEVERE, "Exception Message : " + _exception.getMessage());
    }

    public static void handleErrorMessageWarnings(Logger _logger, String _message){
        // Logged at INFO, below the SEVERE level used for exceptions.
        _logger.log(Level.INFO, _message);
    }
}
