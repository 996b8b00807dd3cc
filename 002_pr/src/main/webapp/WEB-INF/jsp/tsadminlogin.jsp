<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.tsadminlogin.title"/></title></head>
<body>
<h1><spring:message code="pr.tsadminlogin.title"/></h1>
<p><spring:message code="pr.settings.authenticationMode"/>: <spring:message code="pr.authentication.mode.${settings.map.authenticationMode}"/></p>
<c:if test="${not empty message}"><p class="error"><spring:message code="${message}"/></p></c:if>
<form method="post" action="<c:url value='/admin/tsadminlogin'/>">
<table>
<tr><td><spring:message code="pr.admin.login.username"/></td><td><input type="text" name="username"/></td></tr>
<tr><td><spring:message code="pr.admin.login.password"/></td><td><input type="password" name="password"/></td></tr>
</table>
<input type="submit" value="<spring:message code='pr.admin.login.submit'/>"/>
</form>
<%@ include file="menu.jspf" %>
</body></html>
