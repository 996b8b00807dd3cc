/*
 * Converts a String attribute, such as Calendar's calendar data, to and from a byte array column,
 * except on SQL Server, where the inherited type conversion handles both directions; null values
 * also go to the superclass.
 */
package com.pelsavia.pr.converter;

import org.eclipse.persistence.mappings.converters.TypeConversionConverter;
import org.eclipse.persistence.platform.database.SQLServerPlatform;
import org.eclipse.persistence.sessions.Session;

public class PvBlobConverter extends TypeConversionConverter {

	private static final long serialVersionUID = 8105991334507654132L;

	@Override
	public Object convertDataValueToObjectValue(Object fieldValue, Session session) {
		if (fieldValue != null
			&& !(session.getDatasourcePlatform() instanceof SQLServerPlatform)) {
			// Assumes the driver returned a byte[]; decodes with the platform default charset,
			// matching getBytes below.
			return new String((byte[]) fieldValue);
		}

		// Reached for null or on SQL Server.
		return super.convertDataValueToObjectValue(fieldValue, session);
	}

	@Override
	public Object convertObjectValueToDataValue(Object attributeValue, Session session) {
		if (attributeValue != null
				&& !(session.getDatasourcePlatform() instanceof SQLServerPlatform)) {
			return ((String) attributeValue).getBytes();
		}

		return super.convertObjectValueToDataValue(attributeValue, session);
	}

}
