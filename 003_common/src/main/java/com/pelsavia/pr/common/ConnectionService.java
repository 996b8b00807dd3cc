package com.pelsavia.pr.common;

/**
 * Single-method contract, so a lambda can implement it.
 */
public interface ConnectionService {
    /**
     * Get Current session id
     */
    String getSessionId();
}
