/*
 * Tests two rules of the settings beans. A primitive int property returns its default through get,
 * and converting null text with IntegerPropertyConverter throws a PropertyConversionException with
 * key txt.invalidtype and no value.
 */
package com.pelsavia.pr.common.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Defaults and conversion errors of the settings beans.
 */
public class SettingsBeansTest {

	@Test
	public void primitivePropertyTakesItsWrapperAsDefault() {
		SettingsDynaProperty port = new SettingsDynaProperty("port", int.class);
		port.setDefaultValue(389);
		SettingsDynaBean bean = new SettingsDynaBean(new SettingsDynaClass("ldap", new SettingsDynaProperty[] { port }));
		// assertEquals boxes 389 to an Integer, so the default comes back as the wrapper type.
		assertEquals(389, bean.get("port"));
	}

	@Test
	public void missingIntegerTextIsAnInvalidType() {
		SettingsDynaProperty port = new SettingsDynaProperty("port", Integer.class);
		try {
			new IntegerPropertyConverter().convertToObject(port, null);
			fail("converted null");
		} catch (PropertyConversionException e) {
			assertEquals("txt.invalidtype", e.getErrorKey());
			assertNull(e.getValue());
		}
	}
}
