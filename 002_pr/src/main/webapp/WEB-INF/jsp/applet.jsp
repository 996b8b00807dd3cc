<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%-- The timesheet client as an applet (/applet); LaunchController fills the model. --%>
<!DOCTYPE html>
<html>
<head><title>Timesheet</title></head>
<body>
<applet codebase="<c:out value="${serverRoot}"/>" archive="timesheet.jar" code="Timesheet" width="100%" height="100%">
  <param name="java_version" value="<c:out value="${jreVersion}"/>+">
  <param name="serverRoot" value="<c:out value="${serverRoot}"/>">
  <param name="helpsite" value="<c:out value="${helpsite}"/>">
  <c:if test="${not empty useburlap}"><param name="useburlap" value="<c:out value="${useburlap}"/>"></c:if>
  <c:if test="${not empty language}"><param name="language" value="<c:out value="${language}"/>"></c:if>
  <c:if test="${not empty country}"><param name="country" value="<c:out value="${country}"/>"></c:if>
  <param name="authMode" value="<c:out value="${authMode}"/>">
  <param name="user" value="<c:out value="${user}"/>">
  <c:if test="${not empty jnlpParams}"><param name="jnlpParams" value="<c:out value="${jnlpParams}"/>"></c:if>
</applet>
</body>
</html>
