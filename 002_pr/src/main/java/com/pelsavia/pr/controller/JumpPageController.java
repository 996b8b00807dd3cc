package com.pelsavia.pr.controller;

import com.pelsavia.pr.infr.ConfigurationAccessor;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.ui.ExtendedModelMap;
import org.springframework.web.bind.annotation.RequestMapping;

/************************************************************************
 * The initial or 'jump' page for all applets.
 */
@Controller
public class JumpPageController  {
    private ConfigurationAccessor m_configurationAccessor;
    
    /*-------------------------|    Properties   |--------------------------*/

    /**
     * Set the appropriate service to work with.
     *
     * @param configurationAccessor The configurationAccessor to use.
     */
    @Resource
    public void setConfigurationAccessor(ConfigurationAccessor configurationAccessor) {
        m_configurationAccessor = configurationAccessor;
    }

    /*-------------------------|      Mapping     |--------------------------*/

    /**
     * Called to verify that the server has been set-up/configured before downloading the
     * jars needed to launch of a timesheet.
     */
    @RequestMapping("/jumpPage")
    public Object jumpPageHandler() {
        if ((m_configurationAccessor.isInited()) && (!m_configurationAccessor.isDirty())) {
            return new ExtendedModelMap();
        } else {
            return "unavailable";
        }
    }

    @RequestMapping("/download")
    public void emptyHandler() {
        // Nothing to do.
    }
}
