package com.pelsavia.pr.model;

import java.beans.PropertyDescriptor;

/**
 * The work behind the hand-woven entities' {@code _persistence_get} and {@code _persistence_set}:
 * these entities use property access, so an attribute is read and written through its bean
 * getter and setter, as EclipseLink's own method access does.
 */
final class PropertyAccess {

	private PropertyAccess() {
	}

	/**
	 * @return the value of the attribute, read through its getter
	 */
	static Object get(Object entity, String attribute) {
		try {
			return new PropertyDescriptor(attribute, entity.getClass()).getReadMethod().invoke(entity);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read " + attribute + " of " + entity.getClass().getName(), e);
		}
	}

	/**
	 * Writes the attribute through its setter.
	 */
	static void set(Object entity, String attribute, Object value) {
		try {
			new PropertyDescriptor(attribute, entity.getClass()).getWriteMethod().invoke(entity, value);
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot write " + attribute + " of " + entity.getClass().getName(), e);
		}
	}
}
