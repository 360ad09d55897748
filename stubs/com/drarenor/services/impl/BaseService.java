// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.services.impl;

import com.drarenor.exceptions.GlobalException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * Root of the platform's services: each of their methods runs in a transaction, which rolls back
 * on the platform's checked exceptions too.
 */
@Transactional(rollbackFor = GlobalException.class)
public abstract class BaseService {

    protected Logger logger = LoggerFactory.getLogger(getClass());
}
