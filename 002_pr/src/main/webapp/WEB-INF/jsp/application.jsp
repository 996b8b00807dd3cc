<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.admin.menu.application"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.admin.menu.application"/></h1>
<%@ include file="settingsErrors.jspf" %>
<form method="post" action="<c:url value='/admin/settings'/>">
<input type="hidden" name="settingType" value="Application"/>
<table>
<tr><td><spring:message code="pr.settings.helpsite"/></td><td><input type="text" size="60" name="helpsite" value="<c:out value='${settings.map.helpsite}'/>"/></td></tr>
</table>
<input type="submit" value="<spring:message code='pr.settings.save'/>"/>
</form>
</body></html>
