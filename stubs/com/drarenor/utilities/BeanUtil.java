// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.utilities;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Component;

/**
 * Reads and writes properties by path ("religion.id") through their getters and setters.
 */
@Component
public class BeanUtil {

    /**
     * null when the bean or any property on the way is null; a property that does not exist
     * throws.
     */
    public Object getPropertyValue(Object bean, String path) {
        Object value = bean;
        for (String property : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = new BeanWrapperImpl(value).getPropertyValue(property);
        }
        return value;
    }

    /**
     * Sets the last property of the path; nothing is set when a property on the way is null.
     */
    public void setPropertyValue(Object bean, String path, Object value) {
        int last = path.lastIndexOf('.');
        Object target = last < 0 ? bean : getPropertyValue(bean, path.substring(0, last));
        if (target != null) {
            new BeanWrapperImpl(target).setPropertyValue(path.substring(last + 1), value);
        }
    }
}
