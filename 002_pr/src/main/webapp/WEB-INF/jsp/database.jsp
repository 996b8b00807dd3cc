<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.admin.menu.database"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.admin.menu.database"/></h1>
<%@ include file="settingsErrors.jspf" %>
<p><spring:message code="pr.database.intro"/></p>
<table>
<tr><td><spring:message code="pr.configuration.home"/></td><td><c:out value="${configuration.configurationHome}"/></td></tr>
<tr><td><spring:message code="pr.configuration.databaseUrl"/></td><td><c:out value="${configuration.databaseUrl}"/></td></tr>
<tr><td><spring:message code="pr.configuration.username"/></td><td><c:out value="${configuration.username}"/></td></tr>
<tr><td><spring:message code="pr.configuration.publicGroupId"/></td><td><c:out value="${configuration.publicGroupId}"/></td></tr>
<tr><td><spring:message code="pr.configuration.ignoreDaylightSavingsTime"/></td><td><c:out value="${configuration.ignoreDaylightSavingsTime}"/></td></tr>
<tr><td><spring:message code="pr.configuration.sslCertificateStore"/></td><td><c:out value="${configuration.sslCertificateStore}"/></td></tr>
</table>
<p><a href="<c:url value='/admin/configuration'/>"><spring:message code="pr.database.change"/></a></p>
<%-- the Database settings have no properties of their own; saving them asks for a restart --%>
<form method="post" action="<c:url value='/admin/settings'/>">
<input type="hidden" name="settingType" value="Database"/>
<p><spring:message code="pr.database.noSettings"/></p>
<input type="submit" value="<spring:message code='pr.settings.save'/>"/>
</form>
</body></html>
