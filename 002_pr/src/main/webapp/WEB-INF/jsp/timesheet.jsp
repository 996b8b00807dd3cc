<%@ page contentType="application/x-java-jnlp-file; charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<?xml version="1.0" encoding="UTF-8"?>
<%-- The timesheet client's launch descriptor (/timesheet.jnlp); LaunchController fills the model. --%>
<jnlp spec="1.0+" codebase="<c:out value="${serverRoot}"/>" href="timesheet.jnlp<c:out value="${jnlpParams}"/>">
  <information>
    <title>Timesheet</title>
    <vendor>Timesheet</vendor>
    <c:if test="${not empty helpsite}"><homepage href="<c:out value="${helpsite}"/>"/></c:if>
  </information>
  <resources>
    <j2se version="<c:out value="${jreVersion}"/>+"/>
    <jar href="timesheet.jar" main="true"/>
    <property name="serverRoot" value="<c:out value="${serverRoot}"/>"/>
    <property name="helpsite" value="<c:out value="${helpsite}"/>"/>
    <c:if test="${not empty useburlap}"><property name="useburlap" value="<c:out value="${useburlap}"/>"/></c:if>
    <c:if test="${not empty language}"><property name="language" value="<c:out value="${language}"/>"/></c:if>
    <c:if test="${not empty country}"><property name="country" value="<c:out value="${country}"/>"/></c:if>
    <property name="authMode" value="<c:out value="${authMode}"/>"/>
    <property name="user" value="<c:out value="${user}"/>"/>
  </resources>
  <application-desc/>
</jnlp>
