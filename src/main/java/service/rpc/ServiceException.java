/*
 * Checked exception carrying a message, with or without the underlying cause.
 */
package service.rpc;

/**
 * 服务异常
 */
public final class ServiceException extends Exception {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceException(String message) {
        super(message);
    }
}
