/*
 * Spring MVC controller for the admin console: the configuration file, JAMon performance
 * monitoring, the database, logging, authentication and application settings pages, and logout.
 * The settings pages get a SettingsDynaBean from AdminService through loadSettingsModel.
 * saveSettings copies posted parameters onto that bean property by property, collects conversion
 * and validation errors keyed by property name, and saves only when none were found. The
 * configuration page reads Properties from the ConfigurationSource, and on save checks them with
 * the ConfigurationVerifier before writing them to the ConfigurationTarget. Most handlers route
 * any exception to getExceptionResult, which logs it and renders the "error" view.
 */
package com.pelsavia.pr.controller;

import com.jamonapi.MonitorComposite;
import com.jamonapi.MonitorFactory;
import com.pelsavia.pr.common.beans.PropertyConversionException;
import com.pelsavia.pr.common.beans.PropertyExceptionAccessor;
import com.pelsavia.pr.common.beans.PropertyValidationException;
import com.pelsavia.pr.common.beans.PropertyValidator;
import com.pelsavia.pr.common.beans.SettingsDynaBean;
import com.pelsavia.pr.common.beans.SettingsDynaClass;
import com.pelsavia.pr.common.beans.SettingsDynaProperty;
import com.pelsavia.pr.common.utils.EncodingUtils;
import com.pelsavia.pr.infr.Configuration;
import com.pelsavia.pr.infr.ConfigurationAccessor;
import com.pelsavia.pr.infr.ConfigurationSource;
import com.pelsavia.pr.infr.ConfigurationTarget;
import com.pelsavia.pr.infr.ConfigurationVerifier;
import com.pelsavia.pr.jamon.JamonRow;
import com.pelsavia.pr.jamon.LoggingPropertyConfigurer;
import com.pelsavia.pr.logging.LogLevelAccessor;
import com.pelsavia.pr.logging.LogLevelTarget;
import com.pelsavia.pr.logging.LogTraceInterceptor;
import com.pelsavia.pr.logging.LoggingLevel;
import com.pelsavia.pr.services.Session;
import com.pelsavia.pr.services.admin.AdminService;
import com.pelsavia.pr.services.admin.settings.SettingTypes;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ExtendedModelMap;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AdminController {

    /**
     * Exclusive upper bound for the performance threshold options. It is compared against an int
     * counter, so with a step of 50 the list ends at "950 ms" and never reaches 1000.
     */
    private static final double MAX_QUERY_VALUE_OPTION = 1000;
    /**
     * Step between threshold options. 1000 / 50 gives 20 entries: "0 ms", "50 ms", … "950 ms".
     */
    private static final int QUERY_TIME_INCREMENTS = 50;
    /**
     * The {@link com.pelsavia.pr.services.admin.settings.SettingTypes} that can be applied by PR without a session restart.
     */
    private static final Set<SettingTypes> HOT_DEPLOYED_SETTINGS;
    static {
        // EnumSet is filled and then wrapped read-only. saveSettings tests membership only to
        // choose between the "restart needed" and "no restart" confirmation views.
        Set<SettingTypes> settingTypes = EnumSet.noneOf(SettingTypes.class);
        settingTypes.add(SettingTypes.Application);
        settingTypes.add(SettingTypes.Authentication);
        HOT_DEPLOYED_SETTINGS = Collections.unmodifiableSet(settingTypes);
    }
    private ConfigurationVerifier m_configurationVerifier;
    private ConfigurationTarget m_configurationTarget;
    private ConfigurationSource m_configurationSource;
    private ConfigurationAccessor m_configurationAccessor;
    private AdminService m_adminService;
    private LogLevelTarget m_loglevelTarget;
    private Session m_session;

    /**
     * @param logLevelTarget
     *            the logging configuration target
     */
    @Resource
    public void setLogLevelTarget(LogLevelTarget logLevelTarget) {
        this.m_loglevelTarget = logLevelTarget;
    }

    /**
     * @param configurationVerifier
     *            the configuration verifier
     */
    @Resource
    public void setConfigurationVerifier(ConfigurationVerifier configurationVerifier) {
        this.m_configurationVerifier = configurationVerifier;
    }

    /**
     * @param configurationTarget
     *            the target for the configuration properties
     */
    @Resource
    public void setConfigurationTarget(ConfigurationTarget configurationTarget) {
        this.m_configurationTarget = configurationTarget;
    }

    /**
     * @param configurationSource the properties source for the configuration properties
     */
    @Resource
    public void setConfigurationSource(ConfigurationSource configurationSource) {
        this.m_configurationSource = configurationSource;
    }

    /**
     * @param adminService the adminService to set
     */
    @Resource
    public void setAdminService(AdminService adminService) {
        this.m_adminService = adminService;
    }

    /**
     * @param session
     *            the current http session
     */
    @Resource
    public void setSession(Session session) {
        this.m_session = session;
    }

    /**
     * @param configurationAccessor
     *            the ootb {@link ConfigurationAccessor} to inject
     */
    @Resource
    public void setConfigurationAccessor(ConfigurationAccessor configurationAccessor) {
        m_configurationAccessor = configurationAccessor;
    }

    /**
     * Handler for the home request.
     * 
     * @return the home page to display
     */
    @RequestMapping(value = "/home", method = RequestMethod.GET)
    public String homeHandler() {
        // Sends the admin home straight to the configuration GET handler.
        return "redirect:/admin/configuration";
    }

    /**
     * Returns a Model rather than a view name, so Spring picks the default view for the request.
     * The monitorType parameter is applied on every request before the JAMon data is read, so the
     * page shows the state after any level change. Any exception ends on the error page.
     */
    @RequestMapping("/performance")
    @SuppressWarnings("boxing")
    public Object adminPerformanceHandler(HttpServletRequest request) {
        try {
            Model model = new ExtendedModelMap();

            // These strings must match the column names that setJamonParameters compares against
            // ("average", "maximum", "minimum").
            Collection<String> cv = new ArrayList<String>();
            cv.add("average");
            cv.add("maximum");
            cv.add("minimum");
            model.addAttribute("inputOptions", cv);

            Collection<String> ci = new ArrayList<String>();
            // With MAX_QUERY_VALUE_OPTION 1000 and step 50, i takes 0, 50, … 950. The strict "<"
            // drops 1000.
            for (int i = 0; i < MAX_QUERY_VALUE_OPTION; i += QUERY_TIME_INCREMENTS) {
                ci.add((i) + " ms");
            }
            model.addAttribute("valueOptions", ci);

            Collection<String> cLevels = new ArrayList<String>();
            // The first entry is a placeholder label. The others are display strings only; nothing
            // in this class parses them.
            cLevels.add("Please Select One");
            cLevels.add("1 - Logging");
            cLevels.add("2 - Logging and Session Monitoring");
            cLevels.add("3 - Logging, Session, Database Monitoring");
            cLevels.add("4 - Complete Logging and Monitoring");
            model.addAttribute("monitorOptions", cLevels);

            String monitorType = request.getParameter("monitorType");
            // The parameter is passed through unchecked. It is null when the request has no
            // monitorType.
            LoggingPropertyConfigurer.changeMonitoringLevels(monitorType);
            // The JAMon composite named "AllMonitors" aggregates every registered monitor, and it
            // is the source of all rows shown.
            MonitorComposite mc = MonitorFactory.getComposite("AllMonitors");
            // A boxed Boolean that is unboxed in the if below, which is why boxing warnings are
            // suppressed on the method.
            Boolean jamonEnabled =  MonitorFactory.isEnabled();

            model.addAttribute("JamonEnabled", jamonEnabled);
            // Rows are added only when JAMon is on and has recorded something. Otherwise the page
            // gets just the option lists and the JamonEnabled flag.
            if (jamonEnabled && mc.hasData()) {
                String columnType = request.getParameter("columnType");
                String sValue = request.getParameter("valueType");
                Double value = null;
                // Without valueType, value stays null and setJamonParameters skips threshold
                // filtering entirely. Only the summary rows are then added.
                if (sValue != null) {
                    value = LoggingPropertyConfigurer.getValueFromString(sValue);
                }

                // transfer data for jsp
                JamonRow[] data = LoggingPropertyConfigurer.getAndConvertToJamon(mc);
                // The same model instance comes back with the summary rows and any slow-query list
                // added.
                model = setJamonParameters(data, model, columnType, value);
            }

            return model;
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * Sorts JAMon rows into the summary rows and a list of rows over the threshold. A row whose
     * label contains "Full Program" becomes "program" and one containing "All Queries" becomes
     * "allQueries". If several rows match, the last one wins because addAttribute replaces the
     * value under the same name. Every other row is kept only when the chosen column is strictly
     * above value. Example: column "average", value 200.0. A row averaging 250 is listed; one
     * averaging exactly 200 is not.
     */
    private Model setJamonParameters(JamonRow[] data, Model model, String column, Double value) {
        List<JamonRow> longQueries = new ArrayList<JamonRow>();
        for (JamonRow row : data) {
            // The label checks come first, so summary rows never enter longQueries even when they
            // exceed the threshold.
            if (row.getLabel().contains("Full Program")) {
                model.addAttribute("program", row);
            } else if (row.getLabel().contains("All Queries")) {
                model.addAttribute("allQueries", row);
            } else if (column != null && value != null) {
                // average
                if (column.equals("average") && row.getAverageTime().compareTo(value) > 0) {
                    longQueries.add(row);
                    // max
                } else if (column.equals("maximum") && row.getMaxMiliSeconds().compareTo(value) > 0) {
                    longQueries.add(row);
                    // min
                } else if (column.equals("minimum") && row.getMinMiliSeconds().compareTo(value) > 0) {
                    longQueries.add(row);
                }
            }
       }

        // The attribute is set only when something qualified, so the view sees it as absent rather
        // than as an empty list.
        if (!longQueries.isEmpty()) {
            model.addAttribute("longQueries", longQueries);
        }

        return model;

    }

    /**
     * Renders the Database settings bean together with the Configuration read from the properties
     * source. Spring names that attribute "configuration" from its class. An IOException while
     * reading is printed and ignored, so the page still renders with the settings alone.
     */
    @RequestMapping(value = "/database", method = RequestMethod.GET)
    public Object databaseSettingsHandler() {
        try {
            Model model = loadSettingsModel("Database");

            try {
                model.addAttribute(populateConfiguration());
            } catch (IOException e) {
                e.printStackTrace();
            }

            return model;
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * Handles every settings form. The settingType parameter selects the bean to load, and every
     * bean property is then overwritten from the request according to its kind: indexed, mapped or
     * simple. Conversion errors and validation errors are merged into one map keyed by property
     * name. Because putAll replaces existing keys, a property with both kinds of error keeps only
     * its validation errors. The bean is saved only when the map is empty.
     */
    @RequestMapping(value = "/settings", method = RequestMethod.POST)
    public Object saveSettings(HttpServletRequest request) {
        try {
            String settingType = request.getParameter("settingType");

            SettingsDynaBean bean = m_adminService.loadSettings(settingType);

            SettingsDynaProperty[] properties = bean.getDynaProperties();

            // process the posted request parameters looking for properties on the bean
            Map<String, List<PropertyExceptionAccessor>> errors = new HashMap<String, List<PropertyExceptionAccessor>>();
            for (SettingsDynaProperty property : properties) {
                if (property.isIndexed()) {
                    errors.putAll(extractIndexedPropertyFromRequest(bean, property, request));
                } else if (property.isMapped()) {
                    errors.putAll(extractMappedPropertyFromRequest(bean, property, request));
                } else {
                    errors.putAll(extractSimplePropertyFromRequest(bean, property, request));
                }
            }

            // Validation runs on the bean after all conversions. Properties whose conversion
            // failed may therefore hold null or their previous value here.
            errors.putAll(validate(bean));

            if (errors.isEmpty()) {
                m_adminService.saveSettings(bean);

                // settingType must be an exact SettingTypes constant name. "Application" or
                // "Authentication" yields settingsSavedNoRestart; any other constant yields
                // settingsSaved.
                return (HOT_DEPLOYED_SETTINGS.contains(SettingTypes.valueOf(settingType)) ? "settingsSavedNoRestart" : "settingsSaved");
            } else {
                Map<String, Object> atts = new HashMap<String, Object>();
                atts.put("errors", errors);
                atts.put("settings", bean);
                atts.put("settingType", settingType);

                // Re-renders the form whose view name is the lower-cased setting type, for example
                // "Authentication" becomes "authentication". The view gets the errors, the partly
                // updated bean and the type.
                return new ModelAndView(settingType.toLowerCase(), atts);
            }
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * Runs each property's validator on its current value or values: once for a simple property,
     * per position for an indexed one, per key for a mapped one. The catch sits outside the
     * element loops, so the first failing element ends that property's checks. Each property
     * therefore contributes at most one exception per call.
     */
    private Map<String, List<PropertyExceptionAccessor>> validate(SettingsDynaBean bean) {
        Map<String, List<PropertyExceptionAccessor>> errors = new HashMap<String, List<PropertyExceptionAccessor>>();

        SettingsDynaProperty[] properties = ((SettingsDynaClass) bean.getDynaClass()).getDynaProperties();

        for (SettingsDynaProperty property : properties) {
            // Properties without a validator are skipped, so only validated properties can appear
            // in the result.
            if (property.getValidator() != null) {
                try {
                    if (property.isIndexed()) {
                        int size = bean.size(property);
                        for (int i = 0; i < size; i++) {
                            property.getValidator().validate(property, bean.get(property.getName(), i), i);
                        }
                    } else if (property.isMapped()) {
                        for (String key : bean.keys(property)) {
                            property.getValidator().validate(property, bean.get(property.getName(), key), key);
                        }
                    } else {
                        property.getValidator().validate(property, bean.get(property.getName()));
                    }
                } catch (PropertyValidationException pve) {
                    List<PropertyExceptionAccessor> exceptions = errors.get(property.getName());
                    if (exceptions == null) {
                        exceptions = new ArrayList<PropertyExceptionAccessor>();
                        errors.put(property.getName(), exceptions);
                    }
                    exceptions.add(pve);
                }
            }
        }

        return errors;
    }

    /**
     * Rebuilds an indexed property from parameters named "<name>.0", "<name>.1", …. The old list
     * is cleared first and reading stops at the first missing index. Example: with "ldapServer.0"
     * and "ldapServer.1" posted but no "ldapServer.2", the list gets two elements. If only ".0"
     * and ".2" are posted, it stops at ".1" and ".2" is never read.
     */
    private Map<String, List<PropertyExceptionAccessor>> extractIndexedPropertyFromRequest(SettingsDynaBean bean, SettingsDynaProperty property,
            HttpServletRequest request) {
        Map<String, List<PropertyExceptionAccessor>> errors = new HashMap<String, List<PropertyExceptionAccessor>>();

        ((List<?>) bean.get(property.getName())).clear();

        String value;
        int i = 0;
        String name;
        // i advances only when a value was found, so the loop ends on the first gap. An empty
        // request leaves the list empty.
        do {
            name = new StringBuilder(property.getName()).append('.').append(i).toString();
            value = request.getParameter(name);
            if (value != null) {
                try {
                    bean.set(property.getName(), i, property.getConverter().convertToObject(property, value, i));
                } catch (PropertyConversionException pce) {
                    List<PropertyExceptionAccessor> exceptions = errors.get(property.getName());
                    if (exceptions == null) {
                        exceptions = new ArrayList<PropertyExceptionAccessor>();
                        errors.put(property.getName(), exceptions);
                    }
                    exceptions.add(pce);
                    // A failed element is stored as null so the following indices keep their
                    // positions and line up with the posted fields.
                    bean.set(property.getName(), i, null);
                }
                i++;
            }

        } while (value != null);

        return errors;
    }

    /**
     * Fills a mapped property from every request parameter named "<name>.<key>". The key is the
     * text after the last dot, so "opts.a.b" gives key "b". Only the first value of a multi-valued
     * parameter is used. Existing entries are not cleared, so keys missing from the request keep
     * their old values. A failed conversion records the error and leaves that entry unchanged.
     */
    @SuppressWarnings("unchecked")
    private Map<String, List<PropertyExceptionAccessor>> extractMappedPropertyFromRequest(SettingsDynaBean bean, SettingsDynaProperty property,
            HttpServletRequest request) {
        Map<String, List<PropertyExceptionAccessor>> errors = new HashMap<String, List<PropertyExceptionAccessor>>();

        Set<Map.Entry<String, String[]>> entries = request.getParameterMap().entrySet();
        for (Map.Entry<String, String[]> entry : entries) {
            String name = property.getName();

            // The trailing dot in the prefix keeps a property "ldap" from matching a parameter
            // such as "ldapServer.0".
            if (entry.getKey().startsWith(new StringBuilder(name).append('.').toString())) {
                String mapKey = entry.getKey().substring(entry.getKey().lastIndexOf('.') + 1);

                try {
                    bean.set(name, mapKey, property.getConverter().convertToObject(property, entry.getValue()[0], mapKey));
                } catch (PropertyConversionException pce) {
                    List<PropertyExceptionAccessor> exceptions = errors.get(property.getName());
                    if (exceptions == null) {
                        exceptions = new ArrayList<PropertyExceptionAccessor>();
                        errors.put(property.getName(), exceptions);
                    }
                    exceptions.add(pce);
                }
            }
        }

        return errors;
    }

    /**
     * Sets one simple property from the parameter of the same name. For Boolean, an absent
     * parameter means false, because browsers do not post unchecked checkboxes. Any value other
     * than "false" (ignoring case), such as "on", means true. For other types, a blank or
     * whitespace-only value leaves the property unchanged, except that a String property is set to
     * "". A conversion failure is recorded under the exception's property name.
     */
    private Map<String, List<PropertyExceptionAccessor>> extractSimplePropertyFromRequest(SettingsDynaBean bean, SettingsDynaProperty property,
            HttpServletRequest request) {
        Map<String, List<PropertyExceptionAccessor>> errors = new HashMap<String, List<PropertyExceptionAccessor>>();

        String value = request.getParameter(property.getName());
        if (property.getType() == Boolean.class) {
            bean.set(property.getName(), (value == null || "false".equalsIgnoreCase(value) ? Boolean.FALSE : Boolean.TRUE));
        } else {
            try {
                if (value != null && value.trim().length() > 0) {
                    bean.set(property.getName(), property.getConverter().convertToObject(property, value));
                } else {
                    if (property.getType() == String.class) {
                        bean.set(property.getName(), "");
                    }
                }
            } catch (PropertyConversionException ex) {
                // A fresh list is safe here because this method handles a single property and can
                // fail at most once.
                errors.put(ex.getProperty().getName(), new ArrayList<PropertyExceptionAccessor>());
                errors.get(ex.getProperty().getName()).add(ex);

            }
        }

        return errors;
    }

    /**
     * Call the method's validator to validate the value.
     * 
     * @param bean
     *            settings bean
     * @param property
     *            the property to process
     * @throws PropertyValidationException
     *             if the validator fails
     */
    public void validateSimpleProperty(SettingsDynaBean bean, SettingsDynaProperty property) throws PropertyValidationException {
        // The validator is dereferenced without a check, so callers must pass only properties that
        // have one. validate() skips properties without one.
        PropertyValidator validator = property.getValidator();

        validator.validate(property, bean.get(property.getName()));
    }

    /**
     * Handles a GET request directed to the configuration page.
     * 
     * @return the model and view (if we have errors), otherwise the loaded configuration
     */
    @RequestMapping(value = "/configuration", method = RequestMethod.GET)
    public Object loadConfigurationSettings() {
        // When the properties source can be read, the populated Configuration is returned as the
        // model. On IOException the page falls back to a Configuration holding only the home
        // directory. If the accessor is already initialised it shows a load-error message;
        // otherwise it switches to the "configurationInit" view for first-time setup.
        try {
            return populateConfiguration();
        } catch (IOException ex) {
            Configuration configuration = new Configuration();
            ModelAndView mav = new ModelAndView();
            configuration.setConfigurationHome(m_configurationSource.getConfigurationHome());
            mav.addObject(configuration);
            if (m_configurationAccessor.isInited()) {
                mav.addObject("message", "pr.configuration.error.load");
            } else {
                mav.setViewName("configurationInit");
            }

            return mav;
        }
    }

    /**
     * Maps the stored property keys onto Configuration fields; a missing key leaves that field
     * null. The keys must stay the same as those written by saveConfigurationSettings.
     */
    private Configuration populateConfiguration() throws IOException {
        Configuration configuration = new Configuration();
        Properties properties = m_configurationSource.read();
        configuration.setConfigurationHome(properties.getProperty(ConfigurationSource.HOME_PROPERTY));
        configuration.setDatabaseUrl(properties.getProperty("jdbc.url"));
        configuration.setUsername(properties.getProperty("jdbc.username"));
        configuration.setPassword(properties.getProperty("jdbc.password"));
        configuration.setPublicGroupId(properties.getProperty("jdbc.publicgroupid"));
        configuration.setIgnoreDaylightSavingsTime(properties.getProperty("ignoreDaylightSavingsTime"));
        configuration.setSslCertificateStore(properties.getProperty("certificate.store"));
        configuration.setSslStorePassword(properties.getProperty("certificate.password"));
        return configuration;
    }

    /**
     * Handles a POST request directed to the configuration page.
     * 
     * @param configuration
     *            the configuration parameters to verify an persist
     * @return the model (if we have errors), otherwise the configuration saved view
     */
    @RequestMapping(value = "/configuration", method = RequestMethod.POST)
    public Object saveConfigurationSettings(@ModelAttribute Configuration configuration) {
        // Builds Properties from the submitted form, tests the database connection and the
        // application server, and writes only when both pass. Both tests always run, so the user
        // sees both messages at once. Properties rejects null values, so the certificate fields
        // default to "". A null in the earlier fields throws, and that exception lands on the
        // error page.
        try {
            boolean canSave = true;
            Model model = new ExtendedModelMap();
            model.addAttribute(configuration);

            Properties props = new Properties();
            props.setProperty(ConfigurationSource.HOME_PROPERTY, configuration.getConfigurationHome());
            props.setProperty("jdbc.url", configuration.getDatabaseUrl());
            props.setProperty("jdbc.username", configuration.getUsername());
            props.setProperty("jdbc.password", configuration.getPassword());
            props.setProperty("jdbc.publicgroupid", configuration.getPublicGroupId());
            props.setProperty("certificate.store", configuration.getSslCertificateStore() != null ? configuration.getSslCertificateStore() : "");
            props.setProperty("certificate.password", configuration.getSslStorePassword() != null ? configuration.getSslStorePassword() : "");

            // Boolean.valueOf accepts only "true" in any case. "on", "yes" or null are all stored
            // as "false".
            if (configuration.getIgnoreDaylightSavingsTime() != null && Boolean.valueOf(configuration.getIgnoreDaylightSavingsTime())) {
                props.setProperty("ignoreDaylightSavingsTime", "true");
            } else {
                props.setProperty("ignoreDaylightSavingsTime", "false");
            }


            if (!m_configurationVerifier.testDatabaseConnection(props)) {
                model.addAttribute("databaseerrormessage", "pr.configuration.error.connection");
                canSave = false;
            }

            if (!m_configurationVerifier.testApplicationServer(props)) {
                model.addAttribute("applicationerrormessage", "pr.configuration.error.truststore");
                canSave = false;
            }

            if (!canSave) {
                return model;
            }

            // A write failure is reported on the form with the entered values still in the model,
            // rather than on the error page.
            try {
                m_configurationTarget.write(props);
                return "configurationSaved";
            } catch (Exception e) {
                model.addAttribute("fileerrormessage", "pr.configuration.error.fileWriting");
                return model;
            }
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * HTML-encodes, in place, every value in the bean whose class is exactly String. Values of
     * other types are left as they are. A null value would throw on getClass, so the bean must
     * hold no nulls.
     */
    protected void cleanSettings(SettingsDynaBean settings) {
        for (Map.Entry<String, Object> entry : settings.getMap().entrySet()) {
            Object value = entry.getValue();
            if (value.getClass() == String.class) {
                settings.set(entry.getKey(), EncodingUtils.encodeHTML((String) value));
            }
        }
    }

    /**
     * Handles a GET request directed to the logging settings page.
     * 
     * @return the views model
     */
    @RequestMapping(value = "/logging", method = RequestMethod.GET)
    public Object loggingSettingsHandler() {
        // Supplies every LoggingLevel constant so the page can offer the full list of levels.
        try {
            Model model = loadSettingsModel("Logging");
            model.addAttribute("loggingLevels", LoggingLevel.values());
            return model;
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * Handles a post request for the logging settings page.
     * <p>
     * The logging level will updated without a session restart.
     * </p>
     * 
     * @param level
     *            the logging level parameter
     * @return the view that the user should be directed too
     */
    @RequestMapping(value = "/logging", method = RequestMethod.POST)
    public Object loggingSettingsPostHandler(@RequestParam("loggingLevel") String level) {
        // LoggingLevel.valueOf throws on an unknown name before anything is saved, which sends the
        // user to the error page. The level is saved to the Logging settings first and then
        // written to the log level target. It is applied at runtime through LogTraceInterceptor
        // only if that write succeeded, so a write failure leaves the settings saved but the
        // running level unchanged.
        try {
            String errorMessage = null;
            Properties props = new Properties();
            props.setProperty(LogLevelAccessor.LOG_LEVEL_KEY, level);
            SettingsDynaBean bean = m_adminService.loadSettings("Logging");
            bean.set("loggingLevel", LoggingLevel.valueOf(level));
            m_adminService.saveSettings(bean);

            if (m_loglevelTarget != null && level != null) {
                try {
                    m_loglevelTarget.write(props);
                } catch (Exception e) {
                    errorMessage = "pr.loglevel.error.fileWriting";
                }
            }
            if (errorMessage != null) {
                Model model = new ExtendedModelMap();
                // Spring stores a bare String under the generated name "string", so the view must
                // read the level under that name.
                model.addAttribute(level);
                model.addAttribute("message", errorMessage);
                return model;
            } else {
                LogTraceInterceptor.changeLogSetting(level);
            }

            return "settingsSavedNoRestart";
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * Handles a GET request directed to the authentication settings page.
     * 
     * @return the views model
     */
    @RequestMapping(value = "/authentication", method = RequestMethod.GET)
    public Object authenticationSettingsHandler() {
        // Turns the parallel indexed LDAP properties into one map per server for the view. The
        // server count comes from the size of ldapServer. The other indexed properties are read at
        // the same positions, so they are expected to have at least that many elements.
        // hasCertificateStore is true only when the accessor returns a non-empty store path.
        try {
            ExtendedModelMap model = loadSettingsModel(SettingTypes.Authentication.name());
            SettingsDynaBean settings = (SettingsDynaBean) model.get("settings");

            List<Map<String, Object>> ldapConfigs = new ArrayList<Map<String, Object>>();

            SettingsDynaProperty prop = settings.getDynaProperty("ldapServer");

            int numServers = settings.size(prop);

            for (int server = 0; server < numServers; server++) {
                Map<String, Object> props = new HashMap<String, Object>();
                props.put("ldapServer", settings.get("ldapServer", server));
                props.put("ldapPort", settings.get("ldapPort", server));
                props.put("ldapBaseDN", settings.get("ldapBaseDN", server));
                props.put("ldapUserName", settings.get("ldapUserName", server));
                props.put("ldapUserKey", settings.get("ldapUserKey", server));
                props.put("ldapSecurityLevel", settings.get("ldapSecurityLevel", server));
                props.put("ldapSSL", settings.get("ldapSSL", server));
                props.put("ldapChaseReferral", settings.get("ldapChaseReferral", server));

                // the ldapUseCertificate property may be absent
                if (settings.contains("ldapUseCertificate", server)) {
                    props.put("ldapUseCertificate", settings.get("ldapUseCertificate", server));
                } else {
                    props.put("ldapUseCertificate", "false");
                }
                ldapConfigs.add(props);
            }

            model.addAttribute("ldapConfigs", ldapConfigs);

            String certificateStore = m_configurationAccessor.getCertificateStore();
            model.addAttribute("hasCertificateStore", Boolean.valueOf(certificateStore != null && certificateStore.length() > 0));

            return model;
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * Shared by the settings GET handlers. authenticationSettingsHandler reads the bean back under
     * the "settings" key, so that name must not change.
     */
    private ExtendedModelMap loadSettingsModel(String settingType) {
        ExtendedModelMap model = new ExtendedModelMap();
        model.addAttribute("settings", m_adminService.loadSettings(settingType));
        model.addAttribute("settingType", settingType);
        return model;
    }

    /*
     * Authentication and serving of admin console pages.
     */

    @RequestMapping("logout")
    public Object logout() {
        // Clears both administrator flags on the injected session before redirecting to the
        // relative "login" page.
        try {
            m_session.setAdministrator(false);
            m_session.setTSAdministrator(false);
            return "redirect:login";
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }

    /**
     * Forwards to the exception view filling in the appropriate properties.
     *
     * @param e
     *            {@link Exception}
     * @return {@link ModelAndView} for the exception page.
     */
    private ModelAndView getExceptionResult(Exception e) {
        // Log the exception
        LoggerFactory.getLogger(AdminService.class).error("Failed processing an admin page", e);

        // Logs under the AdminService logger name, then builds the "error" view. The exception
        // message and full stack trace are HTML-encoded before they reach the page. The line
        // separator is encoded the same way before replaceAll, so it matches inside the encoded
        // trace, and each stack line becomes separated by "<br/>".
        Map<String, Object> atts = new HashMap<String, Object>();
        atts.put("message", EncodingUtils.encodeHTML(e.getMessage()));

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        String trace = EncodingUtils.encodeHTML(sw.toString());
        trace = trace.replaceAll(EncodingUtils.encodeHTML(System.getProperty("line.separator")), "<br/>");
        atts.put("trace", trace);

        return new ModelAndView("error", atts);

    }

    /**
     * Handles a GET request for the application settings page.
     * 
     * @return the views model
     */
    @RequestMapping(value = "/application", method = RequestMethod.GET)
    public Object applicationSettingsHandler() {
        // Application settings need only the bean and its type. They appear in
        // HOT_DEPLOYED_SETTINGS, so saving them ends on the no-restart confirmation.
        try {
            return loadSettingsModel(SettingTypes.Application.name());
        } catch (Exception e) {
            return getExceptionResult(e);
        }
    }
}
